/*
 * Abstract base for data-binding activities. onCreate styles the status bar, inflates the subclass
 * layout into binding, pushes an optional content_container below the status bar and then calls
 * the subclass hook preventClicksBehindProgress. statusBarHeight is state shared between
 * setContentMargin and its insets listener: 0 means unknown, and the first insets callback stores
 * the real value so later calls can apply it directly. onResume closes the activity with a toast
 * whenever the root check reports true. goToShowroom and logout are shared navigation helpers.
 */
package app.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import io.talmebex.flex.presentation.main.MainActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import profile.details.ViewExtensionsKt;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {
    public static final BaseActivityCompanion Companion = new BaseActivityCompanion(null);
    public static final int PERMISSIONS_REQUEST_CAMERA = 36;
    /**
     * Maps a view id to the result of findViewById. The map is created on the first lookup and
     * emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    public Binding binding;
    /**
     * Top inset in pixels. 0 means not yet known, and in that case setContentMargin waits for
     * window insets instead of applying a margin.
     */
    public int statusBarHeight;

    public static final class BaseActivityCompanion {
        public BaseActivityCompanion(DefaultConstructorMarker marker) {
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id with no view is searched again on every call
        // and stored again as null.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Throws through Intrinsics while binding is still unset, which is the case until onCreate has
     * run setContentView.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutId();

    /**
     * Read once in onCreate before the layout is inflated. Subclasses override it to pass true to
     * setStatusBar.
     */
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refuse to run on rooted devices.
        if (CommonUtils.isRooted(this)) {
            // onResume runs on every return to the activity, so the check repeats each time, and
            // finish follows the toast.
            Toast.makeText(this, R.string.ErrorDeviceRooted, 0).show();
            finish();
        }
    }

    /**
     * Rejects null through Intrinsics, so binding can only be replaced by another non-null
     * binding.
     */
    public final void setBinding(Binding binding) {
        if (binding == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling runs before the layout is inflated and before any subclass hook.
        ViewExtensionsKt.setStatusBar(this, isDarkStatusBar());
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.setContentView(this, layoutId)");
        // The cast is unchecked. getLayoutId must name a layout whose generated binding matches
        // Binding, otherwise a later use as Binding fails with ClassCastException.
        this.binding = (Binding) viewBinding;
        // content_container is optional, and layouts without it get no top margin.
        View findViewById = findViewById(R.id.content_container);
        if (findViewById != null) {
            setContentMargin(findViewById);
        }
        // Called last, so subclasses can already use binding inside this hook.
        preventClicksBehindProgress();
    }

    public abstract void preventClicksBehindProgress();

    /**
     * A null container does nothing. Example: with statusBarHeight 72 the top margin becomes 72 at
     * once; with 0 the listener sets the margin when insets arrive and records the height for
     * later calls.
     */
    public final void setContentMargin(final View container) {
        if (container != null) {
            int height = this.statusBarHeight;
            if (height != 0) {
                ViewExtensionsKt.setTopMargin(container, height);
            } else {
                // Status bar height is not known yet: read it from the window insets once they arrive.
                ViewCompat.setOnApplyWindowInsetsListener(container, new OnApplyWindowInsetsListener() {
                    @Override
                    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        View view2 = container;
                        Intrinsics.checkExpressionValueIsNotNull(insets, "insets");
                        ViewExtensionsKt.setTopMargin(view2, insets.getSystemWindowInsetTop());
                        // Stored so the next setContentMargin call on this activity applies the
                        // margin without waiting for insets.
                        BaseActivity.this.setStatusBarHeight(insets.getSystemWindowInsetTop());
                        // The insets are returned with the system window part consumed, so
                        // children get no system top inset and the offset is not applied twice.
                        return WindowInsetsCompat.toWindowInsetsCompat(insets.toWindowInsets().consumeSystemWindowInsets());
                    }
                });
            }
        }
    }

    public final void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public final int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public final void goToShowroom() {
        Intent intent = new Intent(this, MainActivity.class);
        // Start in a new task and clear the existing back stack.
        intent.addFlags(268468224);
        startActivity(intent);
        // Must come right after startActivity to take effect: the new screen slides in from the
        // right while this one slides out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public final void logout() {
        ViewExtensionsKt.logout(this);
    }

    public abstract void showOrHideProgress(boolean show);
}
