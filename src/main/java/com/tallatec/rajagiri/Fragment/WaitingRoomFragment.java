/*
 * Shows the doctor's name, date, time and photo for one appointment taken from the fragment
 * arguments, then waits on a Socket.IO connection for the server to start the consultation. On
 * connecting, it emits "waiting" with the stored token and the appointment id. A "start" event
 * supplies a room URL. A Retrofit PATCH then marks the appointment "inProgress", and only on
 * success is the socket closed and ConsultingRoom opened with that URL. The isConnected flag is
 * shared by the socket callbacks, the 30-second connectivity poll and onStop, and it decides
 * whether a connect should announce the patient again. Registration in onSocketconnection and
 * removal in removeListeners must stay paired so that repeated connects never stack handlers.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.ConsultingRoom;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.WebSocket;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitingRoomFragment extends Fragment {
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    @BindView(R.id.dr_name)
    TextView dr_name;
    @BindView(R.id.date)
    TextView appointment_date;
    @BindView(R.id.time)
    TextView appointment_time;
    String doctorName,appointmentId;
    String dateString,timeString,imageUrl;
    /**
     * Read from the "Registration" preferences. It is null if no token was stored, and it is sent
     * both as the first PATCH argument and as usertoken in the "waiting" payload.
     */
    String userToken;
    SharedPreferences registrationPreferences;
    private MainActivity activity() {
        return (MainActivity) getActivity();
    }
    /**
     * Reassigned from WebSocket.getInstance() on every onSocketconnection call. It stays null
     * until the first call, which is why leave() checks it.
     */
    public Socket mSocket;
    /**
     * True only after onConnect has sent "waiting". Disconnects, connect errors or timeouts, an
     * offline poll tick and onStop all reset it, so the next successful connect announces again.
     */
    private boolean isConnected = false;

    final Handler messageHandler = new Handler();
    /**
     * Carries the repeating connectivity poll. Its queue is cleared before each reschedule, when
     * "start" arrives, and in onDestroy.
     */
    final Handler internetCheckHandler = new Handler();

    /**
     * Custom heartbeat event names: each "ping1" from the server is answered with "pong1".
     */
    private static final String EVENT_PING = "ping1";
    private static final String EVENT_PONG = "pong1";

    /**
     * Asks the server to set the appointment's status to "inProgress". Only a successful HTTP
     * response leads on to ConsultingRoom, which gets the room URL and "waiting_room" as the page
     * it came from. Failures are only logged, and nothing here retries the call.
     */
    private void callPatch(String id, String url) {
        try {
            Service service = Client.getClient().create(Service.class);
            // The body carries only the status string, and the path is built from the id; for
            // example, id "42" gives "/appointments/42".
            Call<AppoinmentCredentals> call = service.getAppointmentpatch(userToken, new AppoinmentCredentals("inProgress"), "/appointments/" + id);
            call.enqueue(new Callback<AppoinmentCredentals>() {
                @Override
                public void onResponse(Call<AppoinmentCredentals> call, Response<AppoinmentCredentals> response) {
                    try {
                        Log.w("Appointment Response", "" + response);
                        if (response.isSuccessful()) {
                            // Disconnecting and unregistering before launching means a further
                            // "start" can no longer reach this fragment and trigger a second PATCH
                            // or launch.
                            leave();
                            Intent i = new Intent(activity(), ConsultingRoom.class);
                            i.putExtra("url", url);
                            i.putExtra("page", "waiting_room");
                            startActivityForResult(i, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<AppoinmentCredentals> call, Throwable t) {
                    Log.e("PATCH ERROR ", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a check every 30 seconds, the first one 30 s after this call. If the device is online
     * but isConnected is false, it reconnects through onSocketconnection. If the device is
     * offline, it clears isConnected so the next online tick reconnects. Clearing pending
     * callbacks first keeps a single chain even when this is called more than once.
     */
    private void checkInternet() {
        internetCheckHandler.removeCallbacksAndMessages(null);
        internetCheckHandler.postDelayed(new Runnable() {
            public void run() {
                try {

                    if (ConnectivityReceiver.isConnected()) {
                        if (!isConnected) {
                            onSocketconnection();
                            Log.e("handler_check","handler_check");
                        }
                    } else {
                        isConnected = false;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reschedules itself after every tick, even when the check threw, until the
                // handler is cleared in onMessage or onDestroy.
                internetCheckHandler.postDelayed(this, 30000);
            }
        }, 30000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waiting_room, container, false);
        ButterKnife.bind(this, view);
        // activity() casts the host to MainActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        registrationPreferences = activity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        userToken = registrationPreferences.getString("Token", null);
        // Without arguments the views keep their layout content and appointmentId stays null, yet
        // the socket is still opened below.
        if (getArguments() != null) {
            appointmentId = getArguments().getString("id");
            doctorName = getArguments().getString("doctor");
            dateString = getArguments().getString("date");
            timeString = getArguments().getString("time");
            imageUrl = getArguments().getString("imageUrl");
            dr_name.setText(doctorName);
            appointment_date.setText(dateString);
            appointment_time.setText(timeString);
            // Any exception thrown while starting the image load is ignored, leaving the view as
            // it is. Otherwise the profile drawable shows until the image arrives.
            try {
                Picasso.get().load(imageUrl).placeholder(R.drawable.profile).into(doctorImage);
            } catch (Exception e) {

            }
        }
        // Connects at once, then starts the poll that reconnects whenever connectivity returns
        // while isConnected is false.
        onSocketconnection();
        checkInternet();
        return view;
    }

    /**
     * Both handlers are stopped first, so that no queued poll tick can call onSocketconnection and
     * re-register listeners after leave() has disconnected.
     */
    @Override
    public void onDestroy() {
        if (internetCheckHandler != null) {
            internetCheckHandler.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        leave();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
    }

    /**
     * Removing before adding means the many calls the poll may make still leave at most one copy
     * of each listener on the socket. Connect timeouts share the onConnectError handler.
     */
    public void onSocketconnection() {
        mSocket = WebSocket.getInstance();
        removeListeners();
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(EVENT_PING, onPingListener);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.on("start", onMessage);
        mSocket.connect();
    }

    /**
     * Socket.IO delivers callbacks off the UI thread, so the work is posted to it. The isConnected
     * guard stops a second "waiting" announcement while the flag is still set.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e("onConnect", "onConnect");
                        if (!isConnected) {
                            isConnected = true;
                            JSONObject data = new JSONObject();
                            data.put("usertoken", userToken);
                            data.put("appointmentsId", appointmentId);
                            mSocket.emit("waiting", data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };


    /**
     * Clears isConnected so that the next connect announces again, and logs the first argument as
     * the disconnect reason.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        isConnected = false;
                        Log.e("onDisconnect", (String) args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Also handles connect timeouts. The first argument is cast to EngineIOException and recorded
     * in Crashlytics, and an argument of any other type lands in the catch block.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EngineIOException e = (EngineIOException) args[0];
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e("onConnectError", e.getMessage() + e.getCause());
                        isConnected = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };
    /**
     * Replies to each custom ping with a pong that has no payload.
     */
    private void onPing(Object... args) {
        mSocket.emit(EVENT_PONG);
    }
    // Kept as one instance so the same listener can be removed again in leave()
    private final Emitter.Listener onPingListener = args -> onPing(args);
    /**
     * Handles "start". Both handlers are stopped so the poll cannot reconnect during the hand-off.
     * The room URL is read from the payload's roomUrl and callPatch is called. A payload without
     * roomUrl throws JSONException, which is only printed.
     */
    private Emitter.Listener onMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        messageHandler.removeCallbacksAndMessages(null);
                        internetCheckHandler.removeCallbacksAndMessages(null);
                        JSONObject data = (JSONObject) args[0];
                        String url = data.getString("roomUrl");
                        Log.e("url", url);
                        callPatch(appointmentId,url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Does nothing before the first onSocketconnection, while mSocket is null. It is called after
     * a successful PATCH, on back press and on destroy.
     */
    public void leave() {
        if (mSocket != null) {
            mSocket.disconnect();
            removeListeners();
        }
    }

    /** Removes every listener that onSocketconnection adds, so none is registered twice. */
    private void removeListeners() {
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off(EVENT_PING, onPingListener);
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.off("start", onMessage);
    }

    /**
     * Fragment has no such callback, so this runs only when something calls it directly.
     */
    public void onBackPressed() {
        leave();
    }

    /**
     * Only the flag is cleared and the socket is left open, so the next online poll tick calls
     * onSocketconnection again.
     */
    @Override
    public void onStop() {
        super.onStop();
        isConnected = false;
    }

}
