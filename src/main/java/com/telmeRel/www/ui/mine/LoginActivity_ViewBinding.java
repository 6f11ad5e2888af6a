/*
 * Connects LoginActivity's view fields and click handler to the views in its layout, and undoes
 * that on unbind. The constructor finds each view by id under source, casts it to the field's type
 * and assigns it. Every clickable view gets a debouncing listener that forwards to onViewClicked,
 * and is also kept in its own Bound field so unbind can detach the listener later. unbind nulls
 * the activity's view fields and these listeners, and may run only once per binding.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;
import com.telmeRel.www.widget.PasswordView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listeners. iv_close, rl_login_type, tv_privacy and
     * tv_client have no activity field, so these fields are the only references to those views.
     */
    private View loginTvBound;
    private View ivWxBound;
    private View rlOnekeyBound;
    private View sendCodeTvBound;
    private View ivCloseBound;
    private View rlLoginTypeBound;
    private View tvPrivacyBound;
    private View tvClientBound;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so a layout change fails here at bind time rather than as a later
        // null pointer.
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        // One local is reused for every clickable view: it is looked up once, cast into the field,
        // stored for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
        loginTvBound = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished dispatching, so a fast double tap on the login button calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeTagTv = Utils.findRequiredViewAsType(source, R.id.code_tag_tv, "field 'codeTagTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
        target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", AppCompatImageView.class);
        ivWxBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLogin is bound as a field only, with no listener.
        target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_onekey, "field 'rlOnekey' and method 'onViewClicked'");
        target.rlOnekey = Utils.castView(view, R.id.rl_onekey, "field 'rlOnekey'", RelativeLayout.class);
        rlOnekeyBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginTypeIv = Utils.findRequiredViewAsType(source, R.id.login_type_iv, "field 'loginTypeIv'", AppCompatImageView.class);
        target.loginTypeTv = Utils.findRequiredViewAsType(source, R.id.login_type_tv, "field 'loginTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
        target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
        sendCodeTvBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These ids have only a click handler, so the view is found without a cast and no activity
        // field is set.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_type, "method 'onViewClicked'");
        rlLoginTypeBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        tvPrivacyBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client, "method 'onViewClicked'");
        tvClientBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field references means the activity no longer holds its views after
        // unbinding.
        target.phoneEt = null;
        target.codeEt = null;
        target.llCode = null;
        target.passwordView = null;
        target.llPassword = null;
        target.loginTv = null;
        target.codeTagTv = null;
        target.ivWx = null;
        target.ivLogin = null;
        target.rlOnekey = null;
        target.loginTypeIv = null;
        target.loginTypeTv = null;
        target.sendCodeTv = null;

        // Listeners are removed through the stored views because several of them have no activity
        // field to reach them through.
        loginTvBound.setOnClickListener(null);
        loginTvBound = null;
        ivWxBound.setOnClickListener(null);
        ivWxBound = null;
        rlOnekeyBound.setOnClickListener(null);
        rlOnekeyBound = null;
        sendCodeTvBound.setOnClickListener(null);
        sendCodeTvBound = null;
        ivCloseBound.setOnClickListener(null);
        ivCloseBound = null;
        rlLoginTypeBound.setOnClickListener(null);
        rlLoginTypeBound = null;
        tvPrivacyBound.setOnClickListener(null);
        tvPrivacyBound = null;
        tvClientBound.setOnClickListener(null);
        tvClientBound = null;
    }
}
