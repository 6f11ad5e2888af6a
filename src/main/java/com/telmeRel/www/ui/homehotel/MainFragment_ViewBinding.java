/*
 * Binds MainFragment's views. The constructor looks up the image view and the button in the given
 * root view, failing if either is missing. It routes button clicks to onViewClicked through a
 * debouncing listener. unbind reverses this once by clearing the fragment field and the click
 * listener, and a second call throws.
 */
package com.telmeRel.www.ui.homehotel;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    private View ivButtonView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_button, "method 'onViewClicked'");
        ivButtonView = view;
        // The debouncing listener suppresses rapid repeated clicks before it calls the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // The target is cleared right after this check, so any later unbind fails here instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainHome = null;

        ivButtonView.setOnClickListener(null);
        ivButtonView = null;
    }
}
