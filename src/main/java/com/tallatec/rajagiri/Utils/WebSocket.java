/*
 * Lazily creates and caches one Socket.IO client for the API base URL. It connects through the
 * "/ws" path, uses the WebSocket transport only, and has a 10-second timeout with automatic
 * reconnection.
 */
package com.tallatec.rajagiri.Utils;

import android.util.Log;

import com.tallatec.rajagiri.Retrofit.Client.Client;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;


public class WebSocket {

    private static final String TAG = WebSocket.class.getSimpleName();

    private static final String SOCKET_URI = Client.BASE_URL;
    private static final String SOCKET_PATH = "/ws";

    private static Socket instance;


    private static final String[] TRANSPORTS = new String[]{"websocket"};

    /**
     * If the URI cannot be parsed, the error is logged, null is returned, and the next call tries
     * again.
     */
    public static Socket getInstance() {
        if (instance == null) {
            try {
                IO.Options options = new IO.Options();
                options.path = SOCKET_PATH;
                options.transports = TRANSPORTS;
                options.timeout = 10000;
                options.reconnection = true;

                instance = IO.socket(SOCKET_URI, options);
            } catch (URISyntaxException e) {
                Log.e(TAG, e.toString());
            }
        }

        return instance;
    }

}
