/*
 * Gson serialises this one-shot request body from the three values given to its constructor.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /getpollresults: a patient's answers to one poll.
 */
public class PollResult {

    @SerializedName("pollId")
    @Expose
    private Integer pollId;
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("answerKey")
    @Expose
    private AnswerKey answerKey;

    /**
     * There are no getters or setters, so the constructor is the only place these values are set.
     */
    public PollResult(Integer pollId, Integer parentId, AnswerKey answerKey) {
        this.pollId = pollId;
        this.parentId = parentId;
        this.answerKey = answerKey;
    }
}
