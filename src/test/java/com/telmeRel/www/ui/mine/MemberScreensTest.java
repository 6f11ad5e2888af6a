/*
 * Covers the signed-in member's screens. It checks that the me tab shows the nickname and opens
 * user info and orders, that user info shows the server's data, and that the gender dialog both
 * updates the label and stores the choice in SPUtils. It also checks that IDTypeActivity and three
 * order fragments, which nothing in these flows opens, still inflate and show their layouts. The
 * text helper reads a TextView by id and throws ClassCastException if that view is another type.
 */
package com.telmeRel.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.order.activity.MeOrderActivity;
import com.telmeRel.www.ui.personal.fragment.CompletedFragment;
import com.telmeRel.www.ui.personal.fragment.NotUserdFragment;
import com.telmeRel.www.ui.personal.fragment.StayYoolFragment;
import com.telmeRel.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MemberScreensTest extends AccountTestCase {

    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabOfAMemberOpensUserInfoAndOrders() {
        login();
        MainNewActivity main = meTab();
        assertEquals("旅行者", ((TextView) main.findViewById(R.id.tv_unLogin)).getText().toString());

        // openNext follows each click, so the header's screen is checked before the orders row is
        // clicked.
        click(main, R.id.ll_header);
        openNext(main, UserInfoActivity.class);
        click(main, R.id.ll_order);
        openNext(main, MeOrderActivity.class);
    }

    @Test
    public void userInfoShowsTheServersDataAndSavesTheChosenGender() {
        login();
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        // The labels fill only after the server answers, so the test waits for the nickname before
        // reading the other labels.
        until("the member's data", () -> text(info, R.id.tv_nick_name).equals("昵称：旅行者"));
        assertEquals("邀请码：TR10001", text(info, R.id.tv_invite_code));
        assertEquals("性别：男", text(info, R.id.tv_sex));

        click(info, R.id.tv_sex);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking the woman radio button alone is not enough; the confirm button commits it.
        dialog.findViewById(R.id.woman_rb).performClick();
        dialog.findViewById(R.id.sure_tv).performClick();

        until("the saved gender", () -> text(info, R.id.tv_sex).equals("性别：女"));
        // For the woman choice, the stored value is 2, the one read back here.
        assertEquals(2, SPUtils.getSex());
    }

    /**
     * Runs without signing in. The ID type list has exactly three entries, and the toolbar's left
     * icon finishes the screen.
     */
    @Test
    public void screensNothingOpensStillShowTheirLayouts() {
        IDTypeActivity idType = open(IDTypeActivity.class, new Intent());
        assertEquals("证件类型", ((TextView) idType.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(3, ((RecyclerView) idType.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(idType, R.id.iv_toolbar_left);
        assertTrue(idType.isFinishing());

        assertTrue(show(new CompletedFragment()).isShown());
        assertTrue(show(new NotUserdFragment()).isShown());
        assertTrue(show(new StayYoolFragment()).isShown());
    }
}
