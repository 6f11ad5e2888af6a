/*
 * Tests the order screen, where setUp signs in, builds a one-room, one-night
 * CreateOrderRequestBean and opens the screen, then waits for the contact name as the sign that
 * the order answer has arrived. Most tests tap pay. With the Alipay package registered, the result
 * status that PayTask gets for tests decides between the unpaid and paid states. Offline, both the
 * pay request and the create request made while the screen opens show a network toast. With WeChat
 * chosen and not installed, the screen asks for it to be installed. tearDown clears the PayTask
 * status so no test inherits it.
 */
package com.telmeRel.www.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telmeRel.www.R;
import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.hotel.activity.CreateOrderActivity;
import com.telmeRel.www.ui.hotel.bean.CreateOrderRequestBean;
import com.telmeRel.www.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    private CreateOrderActivity activity;

    @Before
    public void setUp() {
        HotelScreens.start();
        HotelScreens.signIn();
        CreateOrderRequestBean request = new CreateOrderRequestBean();
        // Takes the member id that signIn just stored, so signIn must come first.
        request.setMemberId(SPUtils.getUserId());
        request.setSupplierType("1");
        request.setHotelId("BJ01");
        request.setHotelName("悦居王府井酒店");
        request.setRoomId("BJ01-R1");
        request.setRoomName("高级大床房");
        request.setRmId("BJ01-R1");
        request.setRpId("RP1");
        request.setRpName("标准价（不含早）");
        request.setBuyNum("1");
        request.setBuyPrice("457.0");
        // Arrival tomorrow and departure the day after make a single night, in yyyy-MM-dd form.
        request.setEta(LocalDate.now().plusDays(1).toString());
        request.setEtd(LocalDate.now().plusDays(2).toString());
        CreateOrderRequestBean.User guest = new CreateOrderRequestBean.User();
        guest.name = "旅行者";
        request.setCustomers(Collections.singletonList(guest));
        request.setLatestArrivalTime("18:00");
        request.setMobile("13800138000");
        activity = Robolectric.buildActivity(CreateOrderActivity.class,
                new Intent().putExtra(CreateOrderActivity.CREATE_ORDER, request)).setup().get();
        TextView contact = activity.findViewById(R.id.tv_nickname);
        // The screen sends its request while it opens; this wait keeps the tests from tapping
        // before the answer has filled the contact field.
        HotelScreens.await(() -> contact.length() > 0);
    }

    @After
    public void tearDown() {
        // Resets the status set by aPaidAlipayAnswerShowsThePaidState so later payments go back to
        // having no result status.
        PayTask.setResultStatusForTests(null);
    }

    private TextView status() {
        return activity.findViewById(R.id.tv_status);
    }

    private void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registering a PackageInfo with the shadow package manager makes the package show up as
        // installed for the screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    @Test
    public void theCreatedOrderIsShownAndAlipayLeavesItUnpaid() {
        assertEquals("旅行者", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.phone_tv)).getText().toString());
        install("com.eg.android.AlipayGphone");

        activity.findViewById(R.id.pay_now_tv).performClick();

        // With no result status set, the payment ends with this toast, and the status line still
        // shows the order as booked and waiting for payment.
        HotelScreens.await(() -> "支付服务不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预订成功，请尽快完成支付", status().getText().toString());
    }

    @Test
    public void aPaidAlipayAnswerShowsThePaidState() {
        install("com.eg.android.AlipayGphone");
        // With result status "9000" the screen is expected to show 支付成功.
        PayTask.setResultStatusForTests("9000");

        activity.findViewById(R.id.pay_now_tv).performClick();

        HotelScreens.await(() -> "支付成功".equals(status().getText().toString()));
    }

    @Test
    public void failedOrderAndPayRequestsAreTold() {
        ServerTestCase.offline();
        activity.findViewById(R.id.pay_now_tv).performClick();
        HotelScreens.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the earlier toast keeps the next wait from passing on the pay failure's toast.
        ShadowToast.reset();
        // A second screen built from the same intent repeats the create-order request during
        // setup, and that request fails offline too.
        Robolectric.buildActivity(CreateOrderActivity.class, activity.getIntent()).setup();
        HotelScreens.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payingWithAnAppThatIsNotInstalledAsksToInstallIt() {
        activity.findViewById(R.id.rb_wechat).performClick();
        // A condition that is always true idles the main looper once, so the radio button's posted
        // work runs before pay is tapped.
        HotelScreens.await(() -> true);
        activity.findViewById(R.id.pay_now_tv).performClick();

        HotelScreens.await(() -> "请安装微信后支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
