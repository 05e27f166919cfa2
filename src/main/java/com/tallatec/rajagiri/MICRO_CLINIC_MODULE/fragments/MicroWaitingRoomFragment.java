/*
 * Shows one appointment's doctor, date and time from the fragment arguments and waits on a socket
 * until the server sends a room URL. onCreateView reads the token and arguments, fills the views
 * and calls onSocketconnection, which registers listeners and connects. Once connected, onConnect
 * emits "waiting" with the token and appointment id. A "start" event passes its roomUrl to
 * callPatch, which PATCHes the appointment to "inProgress" and, on success, calls leave and opens
 * ConsultingRoom. leave disconnects and removes the same listener instances; it runs after a
 * successful PATCH, on destroy and on onBackPressed.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.react.bridge.UiThreadUtil;
import com.tallatec.rajagiri.ConsultingRoom;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.WebSocket;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MicroWaitingRoomFragment extends Fragment {

    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    @BindView(R.id.dr_name)
    TextView dr_name;
    @BindView(R.id.date)
    TextView appointment_date;
    @BindView(R.id.time)
    TextView appointment_time;
    /**
     * Filled from the arguments in onCreateView; appointmentId is sent in the "waiting" message
     * and builds the PATCH path.
     */
    String appointmentId;
    String doctorName;
    String date;
    String time;
    String imageUrl;
    public Socket mSocket;
    /**
     * True after "waiting" has been emitted on the current connection; onDisconnect resets it so a
     * reconnect sends "waiting" again, while a repeated connect event without a disconnect sends
     * nothing.
     */
    private boolean isConnected = false;
    /**
     * The server pings on "ping1" and this fragment answers on "pong1".
     */
    private static final String EVENT_PING = "ping1";
    private static final String EVENT_PONG = "pong1";
    String token;
    SharedPreferences sharedPreferences;
    @BindView(R.id.back_button)
    ImageButton back_button;

    /**
     * Casts the host, so it throws ClassCastException in any other activity and returns null once
     * the fragment is detached.
     */
    private MiniAdminActivity activity() {
        return (MiniAdminActivity) getActivity();
    }

    /**
     * Needs token and appointmentId set; for id 42 the PATCH goes to "/appointments/42" with body
     * status "inProgress". A failed call is only logged, and the catch covers only errors while
     * building or enqueuing the request.
     */
    private void callPatch(final String appointmentId, final String meetUrl) {

        try {
            Service retrofitService = Client.getClient().create(Service.class);
            AppoinmentCredentals model = new AppoinmentCredentals("inProgress");
            Call<AppoinmentCredentals> request = retrofitService.getAppointmentpatch(token, model, "/appointments/" + appointmentId);
            request.enqueue(new Callback<AppoinmentCredentals>() {
                @Override
                public void onResponse(Call<AppoinmentCredentals> call, Response<AppoinmentCredentals> response) {
                    Log.w("Appointment Response", "" + response);
                    // A waiting room left meanwhile has already left the socket and opens nothing.
                    if (response.isSuccessful() && isAdded()) {
                        // Leaving first stops the "start" listener, so another room message cannot
                        // send a second PATCH or open a second consulting room.
                        leave();

                        Intent intent = new Intent(activity(), ConsultingRoom.class);
                        intent.putExtra("url", meetUrl);
                        intent.putExtra("page", "micro");
                        startActivityForResult(intent, 1);
                    }
                }

                @Override
                public void onFailure(Call<AppoinmentCredentals> call, Throwable t) {
                    Log.e("PATCH ERROR ", t.getMessage() + "");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /**
     * Socket callbacks arrive off the main thread, so the work is posted to the UI thread, where
     * isConnected is read and written.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isConnected) {
                        try {

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("usertoken", token);
                            jsonObject.put("appointmentsId", appointmentId);

                            mSocket.emit("waiting", jsonObject);
                            isConnected = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * Runs on the socket's own thread, not the UI thread, and replies right away with no payload.
     */
    private void onPing(Object... args) {
        mSocket.emit(EVENT_PONG);
    }

    // Kept as one instance so that off() removes the same listener that on() registered
    private final Emitter.Listener onPingListener = this::onPing;


    /**
     * Clearing the flag lets the next connect send "waiting" again; args[0] is cast to String for
     * the log.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isConnected = false;
                    Log.e("onDisconnect", (String) args[0]);
                }

            });
        }
    };

    /**
     * Only logs; this fragment does not retry or change the screen on these errors.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shared by "connect_error" and "connect_timeout": args[0] is an exception,
                    // or the timeout in milliseconds.
                    Log.e("onConnectError", "" + args[0]);


                }

            });
        }
    };


    /**
     * Handles "start"; args[0] must be a JSONObject, and one without "roomUrl" throws
     * JSONException, which is printed, so no PATCH is sent.
     */
    private Emitter.Listener onMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject response = (JSONObject) args[0];
                    try {
                        String meetUrl = response.getString("roomUrl");
                        Log.e("url", meetUrl);
                        callPatch(appointmentId, meetUrl);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            });
        }
    };

    /**
     * Needs mSocket set by onSocketconnection. off() removes by listener instance, which is why
     * the fields hold one instance each; onConnectError is removed twice because it serves both
     * error events. It can run more than once, such as after a successful PATCH and again in
     * onDestroy.
     */
    public void leave() {
        Log.e("called", "onDestroy");
        mSocket.disconnect();
        mSocket.off("connect", onConnect);
        mSocket.off("disconnect", onDisconnect);
        mSocket.off("connect_error", onConnectError);
        mSocket.off(EVENT_PING, onPingListener);
        mSocket.off("connect_timeout", onConnectError);
        mSocket.off("start", onMessage);
    }

    /**
     * Same teardown as onDestroy, for a host that forwards back presses to this fragment.
     */
    public void onBackPressed() {
        leave();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_waiting_room, container, false);
        ButterKnife.bind(this, view);
        // The token is stored under "Token" in the "Registration" preferences and is null when it
        // was never saved.
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("Token", null);
        back_button.setVisibility(View.GONE);
        // With no arguments the appointment fields stay null and the text views keep their layout
        // text, yet the socket still connects and "waiting" is sent with a null id.
        if (getArguments() != null) {
            appointmentId = getArguments().getString("id");
            doctorName = getArguments().getString("doctor");
            date = getArguments().getString("date");
            time = getArguments().getString("time");
            imageUrl = getArguments().getString("imageUrl");

            dr_name.setText(doctorName);
            appointment_date.setText(date);
            appointment_time.setText(time);

            // Any exception from Picasso is ignored, so a bad image URL leaves the placeholder or
            // layout image in place.
            try {

                Picasso.get().load(imageUrl).
                        placeholder(R.drawable.profile).into(doctorImage);


            } catch (Exception e) {

            }
        }
        // Runs last, because onConnect reads token and appointmentId, which must already be set.
        onSocketconnection();
        return view;

    }

    /**
     * Tied to the fragment's destruction, not its view's, so the socket stays connected while only
     * the view is rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        leave();
    }

    @OnClick({R.id.back_button})

    public void onItemClicked(View view) {
        int id = view.getId();


    }

    /**
     * Every listener is registered before connect(), so the connect event cannot fire before
     * onConnect is listening.
     */
    public void onSocketconnection() {
        mSocket = WebSocket.getInstance();
        mSocket.on("connect", onConnect);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on("connect_error", onConnectError);
        mSocket.on(EVENT_PING, onPingListener);
        mSocket.on("connect_timeout", onConnectError);
        mSocket.on("start", onMessage);
        mSocket.connect();
    }
}
