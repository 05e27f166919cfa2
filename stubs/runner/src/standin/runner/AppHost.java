// The host's part: on a phone this is Android itself. Under Robolectric, this class starts the
// stand-in backend, launches the app's launcher activity and then does what the system would do:
// it starts the activities the app asks for, finishes them, hands back results, and lets a user
// type, tap, pick, answer pickers, go back, read the screen and take screenshots.
package standin.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.Retrofit.Client.Client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.backend.Backend;

public class AppHost {

    /** An activity on the back stack, with what started it. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private static int port;
    public final Backend backend;
    private final Deque<Entry> stack = new ArrayDeque<>();
    private Bitmap frame;
    /** What the app asked of a picker or camera outside it, and who waits for the answer. */
    private Activity outsideAsker;
    private Intent outsideRequest;
    /** The latest toast, and when it came up. */
    private Toast toast;
    private long toastAt;

    private AppHost(Backend backend) {
        this.backend = backend;
    }

    /** Starts the stand-in backend, points the app at it and launches the launcher activity. */
    public static AppHost start() throws IOException {
        // One port for the whole run: parts of the app keep the address they first saw.
        Backend backend = Backend.start(port);
        port = backend.port();
        Client.BASE_URL = backend.url().replaceAll("/$", "");
        System.setProperty("rajagiri.speedtest_url", backend.url() + "images/sample.jpeg");
        // The user allows what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions());
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppHost host = new AppHost(backend);
        // A phone has been on a while: the app's double-tap guards compare against elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), -1);
        host.settle();
        return host;
    }

    private static String[] permissions() {
        try {
            Context app = RuntimeEnvironment.getApplication();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher again in a new task, as a logout does. */
    public void relaunch() {
        launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), -1);
        settle();
    }

    public void stop() {
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
        backend.stop();
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    // ---- the steps ----

    public void type(String id, String text) {
        think();
        View view = find(id);
        if (!(view instanceof TextView)) {
            throw new IllegalStateException(id + " takes no text: " + view.getClass().getSimpleName());
        }
        // A person touches the field first; a dropdown of suggestions shows only in a focused field.
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /** Taps a view by id name or by visible text, a navigation or menu item by title, or a dialog button. */
    public void tap(String target) {
        think();
        View view = findOrNull(target);
        if (view == null) {
            view = byText(target);
        }
        if (view != null) {
            click(view);
        } else if (!menuItem(target)) {
            throw new IllegalStateException("nothing to tap: " + target);
        }
        settle();
    }

    /** Picks row n (from 0) of a list or spinner. */
    public void pick(String id, int n) {
        think();
        View view = enabled(find(id));
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalStateException(id + " has no row " + n);
            }
            click(clickable(holder.itemView));
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(n);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(enabled(list.getChildAt(n - list.getFirstVisiblePosition())), n, list.getItemIdAtPosition(n));
        } else {
            throw new IllegalStateException(id + " is no list");
        }
        settle();
    }

    /** Answers the date picker that is showing, date as yyyy-MM-dd. */
    public void date(String date) {
        String[] p = date.split("-");
        int year = Integer.parseInt(p[0]), month = Integer.parseInt(p[1]) - 1, day = Integer.parseInt(p[2]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Object material = materialPicker("date.DatePickerDialog");
        if (material != null) {
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                    (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) material;
            picker.onDayOfMonthSelected(year, month, day);
            picker.notifyOnDateListener();
            picker.dismiss();
        } else if (dialog instanceof DatePickerDialog && dialog.isShowing()) {
            ((DatePickerDialog) dialog).updateDate(year, month, day);
            ((DatePickerDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            throw new IllegalStateException("no date picker is showing");
        }
        settle();
    }

    /** Answers the time picker that is showing, time as HH:mm. */
    public void time(String time) {
        String[] p = time.split(":");
        int hour = Integer.parseInt(p[0]), minute = Integer.parseInt(p[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Object material = materialPicker("time.TimePickerDialog");
        if (material != null) {
            com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker =
                    (com.wdullaer.materialdatetimepicker.time.TimePickerDialog) material;
            Object layout = field(picker, "mTimePicker");
            ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) layout)
                    .setTime(new com.wdullaer.materialdatetimepicker.time.Timepoint(hour, minute));
            picker.notifyOnDateListener();
            picker.dismiss();
        } else if (dialog instanceof TimePickerDialog && dialog.isShowing()) {
            ((TimePickerDialog) dialog).updateTime(hour, minute);
            ((TimePickerDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            throw new IllegalStateException("no time picker is showing");
        }
        settle();
    }

    /** Turns the phone: the system recreates the activity on top, its fragments from their saved state. */
    public void rotate() {
        stack.peek().controller.recreate();
        settle();
    }

    public void back() {
        think();
        // Back goes to the current activity's top dialog: one of a finished activity went with its window.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() && owner(shown.getContext()) == activity() ? shown : dialog;
        }
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** Waits until no call is running or queued and the main looper is idle (at most 15 s). */
    public void waitForNetwork() {
        OkHttpClient http = (OkHttpClient) Client.getClient().callFactory();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            boolean busy = http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            sleep(20);
        }
        settle();
    }

    /** Types the last one-time code that the stand-in backend sent. */
    public void typeCode(String id) {
        type(id, backend.lastCode());
    }

    /**
     * Answers the picker or camera outside the app that the app is waiting on, as the system would:
     * RESULT_OK with the file's URI, or for a camera capture the file written where the app asked.
     */
    public void file(String path) throws IOException {
        think();
        if (outsideRequest == null) {
            throw new IllegalStateException("no picker or camera outside the app is waiting");
        }
        File file = new File(path).getAbsoluteFile();
        Intent asked = Intent.ACTION_CHOOSER.equals(outsideRequest.getAction())
                ? outsideRequest.getParcelableExtra(Intent.EXTRA_INTENT) : outsideRequest;
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (output != null) {
            try (OutputStream out = outsideAsker.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        } else {
            data = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(outsideAsker).receiveResult(outsideRequest, Activity.RESULT_OK, data);
        outsideRequest = null;
        settle();
    }

    /** The current activity or dialog and its visible views: id name, class, text; then a toast that shows. */
    public String screen() {
        StringBuilder out = new StringBuilder("screen: " + activity().getClass().getSimpleName() + "\n");
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) {
                out.append("under it:\n");
            }
            describe(roots.get(i), "  ", out);
        }
        long shows = toast == null ? 0 : toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000;
        if (SystemClock.uptimeMillis() - toastAt < shows && !shadowOf(toast).isCancelled()) {
            out.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        return out.toString();
    }

    public void screenshot(File file) throws IOException {
        View decor = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) {
            // The system dims what lies behind a window that asks for it.
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) root.getLayoutParams();
            if (root != decor && (at.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(at.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            // A dropdown's window stands where it was placed (at the top left, moved); a dialog's in the middle.
            if (root != decor && (at.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                canvas.translate(at.x, at.y);
            } else {
                canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, root == decor ? 0 : (bitmap.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- what the system does between steps ----

    /** A person takes a moment between two actions. */
    private void think() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        follow();
    }

    /** Lets the main looper run for half a second, drawing frames, so that animations (drawers) end. */
    private void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            drawFrame();
        }
    }

    private void drawFrame() {
        if (activity() == null) {
            return;
        }
        View decor = activity().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            }
            decor.draw(new Canvas(frame));
        }
    }

    /** Starts what the app asked to start, and finishes what it finished. */
    private void follow() {
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            toastAt = SystemClock.uptimeMillis();
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity top = activity();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            // An activity's start is also recorded for the whole application: take it from both.
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null || plain != null) {
                Intent intent = next != null ? next.intent : plain;
                if (intent.getComponent() == null) {
                    System.out.println("  (outside the app: " + intent + ")");
                    if (next != null) {
                        outsideAsker = top;
                        outsideRequest = intent;
                    }
                } else {
                    launch(intent, next != null ? next.requestCode : -1);
                }
                changed = true;
            } else if (top != null && top.isFinishing()) {
                finishTop();
                changed = true;
            }
        }
    }

    private void launch(Intent intent, int requestCode) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.pause().stop().destroy();
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(e -> e.intent.getComponent().equals(intent.getComponent()))) {
            // CLEAR_TOP finishes what stands above the target's instance, and (standard launch, no SINGLE_TOP) that one too.
            Entry gone;
            do {
                gone = stack.pop();
                gone.controller.pause().stop().destroy();
            } while (!gone.intent.getComponent().equals(intent.getComponent()));
        } else if (!stack.isEmpty()) {
            shown(stack.peek().controller, false).pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(controller, intent, requestCode));
        shown(controller.setup(), true);
        System.out.println("  -> " + type.getSimpleName());
    }

    /**
     * The system shows the top activity's window and gives it the focus (a dropdown of suggestions
     * needs both), and hides the window of one that goes below.
     */
    private static ActivityController<? extends Activity> shown(ActivityController<? extends Activity> controller, boolean shown) {
        Object window = controller.get().getWindow().getDecorView().getParent();
        if (window != null) {
            ReflectionHelpers.callInstanceMethod(window, "dispatchAppVisibility", ClassParameter.from(boolean.class, shown));
        }
        return controller.windowFocusChanged(shown);
    }

    private void finishTop() {
        Entry done = stack.pop();
        Activity finished = done.controller.get();
        int resultCode = shadowOf(finished).getResultCode();
        Intent data = shadowOf(finished).getResultIntent();
        done.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Entry below = stack.peek();
            if (done.requestCode >= 0) {
                shadowOf(below.controller.get()).receiveResult(done.intent, resultCode, data);
            }
            shown(below.controller.restart().resume(), true);
            System.out.println("  <- " + below.controller.get().getClass().getSimpleName());
        } else {
            System.out.println("  (the app has closed)");
        }
    }

    // ---- finding views ----

    public View find(String id) {
        View view = findOrNull(id);
        if (view == null) {
            throw new IllegalStateException("no view " + id + " on " + activity().getClass().getSimpleName());
        }
        return view;
    }

    /**
     * The shown view with this id name in the topmost window that holds one: the first on screen (a
     * ViewPager's neighbouring pages are attached too), else the first; "ID:N" names the n-th, from 0.
     */
    private View findOrNull(String id) {
        int n = id.matches(".+:\\d+") ? Integer.parseInt(id.substring(id.lastIndexOf(':') + 1)) : -1;
        String name = n < 0 ? id : id.substring(0, id.lastIndexOf(':'));
        int res = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
        if (res == 0) {
            res = activity().getResources().getIdentifier(name, "id", "android");
        }
        if (res == 0) {
            return null;
        }
        int wanted = res;
        return pickShown(view -> view.getId() == wanted, n);
    }

    /** A shown view whose text is this text, runs of white space taken as one space, case aside. */
    private View byText(String text) {
        String wanted = text.trim().replaceAll("\\s+", " ");
        return pickShown(view -> view instanceof TextView
                && ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ").equalsIgnoreCase(wanted), -1);
    }

    private View pickShown(Predicate<View> test, int n) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            for (View view : all(roots.get(i))) {
                if (view.isShown() && test.test(view)) {
                    found.add(view);
                }
            }
            if (n >= 0) {
                return n < found.size() ? found.get(n) : null;
            }
            for (View view : found) {
                if (view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    /** A navigation drawer, bottom navigation or options menu item, by title or id name. */
    private boolean menuItem(String target) {
        for (View root : roots()) {
            for (View view : all(root)) {
                Menu menu = view instanceof NavigationView ? ((NavigationView) view).getMenu()
                        : view instanceof NavigationBarView ? ((NavigationBarView) view).getMenu() : null;
                MenuItem item = menu == null ? null : item(menu, target);
                if (item != null) {
                    if (view instanceof NavigationBarView) {
                        ((NavigationBarView) view).setSelectedItemId(item.getItemId());
                    } else {
                        menu.performIdentifierAction(item.getItemId(), 0);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private MenuItem item(Menu menu, String target) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String name = item.getItemId() > 0 ? activity().getResources().getResourceEntryName(item.getItemId()) : "";
            if (target.equalsIgnoreCase(String.valueOf(item.getTitle())) || target.equals(name)) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem inner = item(item.getSubMenu(), target);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view, or what takes its taps: the nearest clickable ancestor, its list row's, or the
     * list that holds it as a row (dialog lists, dropdowns). A Checkable that takes no clicks itself
     * is clicked only where no ancestor within its row does. A disabled view takes no tap.
     */
    private static void click(View view) {
        View checkable = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || (v == view && v instanceof EditText)) {
                enabled(v).performClick();
                return;
            }
            if (v.getParent() instanceof AbsListView) {
                if (checkable != null) {
                    enabled(checkable).performClick();
                    return;
                }
                AbsListView list = (AbsListView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(enabled(v), position, list.getItemIdAtPosition(position));
                return;
            }
            if (v instanceof Checkable && checkable == null) {
                checkable = v;
            }
            if (v.getParent() instanceof RecyclerView) {
                enabled(checkable != null ? checkable : clickable(v)).performClick();
                return;
            }
        }
        (checkable != null ? enabled(checkable) : view).performClick();
    }

    private static View enabled(View view) {
        if (view != null && !view.isEnabled()) {
            throw new IllegalStateException(view.getClass().getSimpleName() + " is disabled: it takes no tap");
        }
        return view;
    }

    private static View clickable(View row) {
        if (row.hasOnClickListeners()) {
            return row;
        }
        for (View view : all(row)) {
            if (view.hasOnClickListeners()) {
                return view;
            }
        }
        return row;
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(all(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The root views of the shown windows, bottom first: the activity, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            for (View view : (List<View>) field(instance, "mViews")) {
                // An activity's own window has a context of its own (DecorContext) that leads to no activity.
                if (view.isShown() && (view == activity().getWindow().getDecorView() || owner(view.getContext()) == activity())) {
                    out.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (out.isEmpty()) {
            out.add(activity().getWindow().getDecorView());
        }
        return out;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private Object materialPicker(String type) {
        for (android.app.Fragment fragment : activity().getFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals("com.wdullaer.materialdatetimepicker." + type) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    private void describe(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String name = view.getId() > 0 ? idName(view.getId()) : null;
        String text = view instanceof EditText && ((EditText) view).getText().length() == 0 && ((EditText) view).getHint() != null
                ? "(" + ((EditText) view).getHint() + ")"
                : view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (name != null || (text != null && !text.isEmpty())) {
            out.append(indent).append(name == null ? "-" : name).append(' ').append(view.getClass().getSimpleName());
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.append(" rows=").append(((RecyclerView) view).getAdapter().getItemCount());
            }
            if (text != null && !text.isEmpty()) {
                out.append(" \"").append(text.replace("\n", " ")).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private String idName(int id) {
        try {
            return activity().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
