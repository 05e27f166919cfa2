package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of POST /uploads: a profile picture ("uri") for the record "id" of the kind
 * "permissions", the same parts the multipart upload sends.
 */
public class ImageCredentals {

    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("permissions")
    @Expose
    private String permissions;
    @SerializedName("id")
    @Expose
    private String id;
}
