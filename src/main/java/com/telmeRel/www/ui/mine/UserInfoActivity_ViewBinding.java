/*
 * Connects UserInfoActivity's annotated fields to views found under a root view, and sends clicks
 * on the sex label and the back button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. The findRequired calls throw if an id is missing or a view has
 * the wrong type, and their message names the field. Each instance is used once: unbind clears the
 * fields and listeners, and a second unbind throws IllegalStateException.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the flag that tells whether
     * bindings are still active.
     */
    private UserInfoActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View ivBackBound;
    private View tvSexBound;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        View view;
        // tv_sex is both a field and a click target, so it is looked up once as a View and then
        // cast, rather than found twice.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexBound = view;
        // DebouncingOnClickListener ignores quick repeat taps until the previous click has been
        // handled, so a double tap does not open two sex dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back is bound only to the click method; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // The target is read into a local and this.target is nulled before anything else, so a
        // repeated call fails at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references.
        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvPhone = null;
        target.tvInviteCode = null;
        target.tvSex = null;

        // Listeners are removed before the views are dropped, so a late click cannot reach an
        // unbound activity.
        tvSexBound.setOnClickListener(null);
        tvSexBound = null;
        ivBackBound.setOnClickListener(null);
        ivBackBound = null;
    }
}
