/*
 * Shows one notification in a titleless dialog. When the user chooses to view it, the dialog
 * reports that to the server and reopens MainActivity on the related appointment. createInstance
 * stores the notification and host activity in fields and also in the arguments bundle, and
 * onCreateView binds the layout and fills in the title and body. Cancel only dismisses. View
 * dismisses, shows a progress indicator and sends the request built by Service.getNotifypatch,
 * whose callback hides the progress and then either relaunches MainActivity or shows a toast.
 */
package com.tallatec.rajagiri.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.NotificationData;
import com.tallatec.rajagiri.Retrofit.Response.Notificationparams;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDialogFragment extends DialogFragment {
    /**
     * The same instance shows the progress before the request and dismisses it in onResponse,
     * onFailure or the catch block.
     */
    private CommonUtils utils = new CommonUtils();

    @OnClick({R.id.cancel_button, R.id.view_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:

                NotificationDialogFragment.this.dismiss();

                break;
            case R.id.view_button:
                NotificationDialogFragment.this.dismiss();
                try {
                    utils.showProgressCustom(getActivity());

                    Service service = Client.getClient().create(Service.class);
                    // The body is Notificationparams(true) and the path carries the notification
                    // id, so id 42 gives /mynotifications/42. The saved registration token is the
                    // first argument.
                    Notificationparams notificationparams = new Notificationparams(true);
                    String Token = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE).getString("Token", "");
                    String url = "/mynotifications/" + notificationData.getId();
                    Call<Notificationparams> call = service.getNotifypatch(Token, notificationparams, url);
                    // enqueue runs the call off the main thread, and on Android it delivers
                    // onResponse and onFailure back on the main thread, so these callbacks can
                    // touch the UI directly.
                    call.enqueue(new Callback<Notificationparams>() {
                        @Override
                        public void onResponse(Call<Notificationparams> call, Response<Notificationparams> response) {
                            Log.w("Notification Response", "" + response);
                            utils.dismissProgress();
                            // Only 2xx statuses count as success; any other status goes to the
                            // toast branch, while network or conversion errors arrive in
                            // onFailure.
                            if (response.isSuccessful()) {
                                MainActivity.showflag=true;
                                Intent intent = new Intent(activity, MainActivity.class);
                                // An ondemandConfirmation notification sends its
                                // request-appointment id, and every other type sends its
                                // appointment id. The id is passed as a string, so 17 becomes
                                // "17".
                                intent.putExtra("appointmentId",
                                        String.valueOf(notificationData.getNotificationType().equals("ondemandConfirmation") ?
                                                notificationData.getNotification().getPayload().getRequestappointmentsId() :
                                                notificationData.getNotification().getPayload().getAppointmentsId()));
                                // With CLEAR_TOP, a MainActivity already in the task receives the
                                // intent and the activities above it are finished. The host
                                // activity is finished afterwards.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                activity.finish();

                            } else {
                                // The dialog is already dismissed here, so use the hosting activity
                                Toast.makeText(activity, "Failed to patch!", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<Notificationparams> call, Throwable t) {
                            utils.dismissProgress();
                            Toast.makeText(activity, "Check your Internet Connectivity", Toast.LENGTH_SHORT).show();
                            Log.w("Notification ERROR ", "" + t.getMessage());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // Hides the progress if building or queuing the call throws, because no
                    // callback will run in that case.
                    utils.dismissProgress();
                }
                break;
        }
    }


    @BindView(R.id.notify_image)
    CircleImageView notify_image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text)
    TextView text;
    Unbinder unbinder;
    NotificationData notificationData;
    Activity activity;

    /**
     * The system uses this empty constructor when it re-creates the dialog.
     */
    public NotificationDialogFragment() {
    }

    /**
     * Use this factory rather than the empty constructor. The notification is also kept in the
     * arguments, so a dialog that the system recreates reads it back in onCreateView.
     */
    public static NotificationDialogFragment createInstance(NotificationData notificationData, Activity activity) {
        NotificationDialogFragment dialog = new NotificationDialogFragment();
        dialog.setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        dialog.setNotification(notificationData, activity);
        Bundle args = new Bundle();
        args.putParcelable("notification", notificationData);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification, container, false);
        // Binding must come before the setText calls, because name and text stay null until
        // ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        // A dialog recreated by the system has only its arguments and its new host.
        if (notificationData == null) {
            setNotification(getArguments().getParcelable("notification"), getActivity());
        }
        name.setText(notificationData.getNotification().getTitle());
        text.setText(notificationData.getNotification().getNotification());
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and click listeners each time the view is destroyed.
        unbinder.unbind();
    }
    /**
     * The activity is kept because the callbacks run after the dialog has been dismissed.
     */
    public void setNotification(NotificationData notificationData, Activity activity) {
        this.notificationData = notificationData;
        this.activity = activity;
    }
}
