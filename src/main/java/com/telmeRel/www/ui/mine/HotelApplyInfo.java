/*
 * Collects hotel and contact details for a hotel application and sends them to the presenter as
 * one parameter map. HotelApply opens this screen with an isResolved flag. When the flag is true,
 * the hotel name, phone and address rows are hidden and those values come from the passed hotel
 * bean; otherwise the user types them and they are checked. Submit taps are throttled to one per
 * two seconds and run hotelApplySubmit, which stops with a toast at the first empty required
 * field. The presenter reports back through onSuccess or onError, and both only show a toast.
 */
package com.telmeRel.www.ui.mine;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.contract.HotelApplySubmitContract;
import com.telmeRel.www.presenter.HotelApplySubmitPresenter;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ToastUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HotelApplyInfo extends BaseMVPActivity<HotelApplySubmitContract.Presenter> implements
        View.OnClickListener, HotelApplySubmitContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.hotel_name_et_ll)
    LinearLayout hotelNameEtLL;
    @BindView(R.id.hotel_name_et)
    EditText hotelNameEt;
    @BindView(R.id.hotel_phone_ll)
    LinearLayout hotelPhoneLL;
    @BindView(R.id.hotel_phone)
    EditText hotelPhoneEt;
    @BindView(R.id.hotel_address_et_ll)
    LinearLayout hotelAddressEtLL;
    @BindView(R.id.hotel_address_et)
    EditText hotelAddressEt;
    @BindView(R.id.hotel_link)
    EditText hotelLinkEt;
    @BindView(R.id.hotel_link_phone)
    EditText hotelLinkPhoneEt;
    @BindView(R.id.hotel_link_email)
    EditText hotelLinkEmail;
    @BindView(R.id.hotel_link_offer)
    EditText hotelLinkOffer;
    @BindView(R.id.hotel_business_license)
    EditText hotelBusinessLicense;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Hotel passed from HotelApply; set only when isResolved is true, and only then read by
     * hotelApplySubmit.
     */
    private HotelApplyHotelItemBean.ListBean hotelItem;

    /**
     * Defaults to false when the intent has no such extra, and then all hotel rows stay visible.
     */
    private boolean isResolved;


    @Override
    protected void initInjector() {
        mPresenter = new HotelApplySubmitPresenter();
    }

    @Override
    protected void initView() {
        addDisposable(RxView.clicks(submitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)//防止重复点击，间隔2秒
                .subscribe(unit -> hotelApplySubmit()));
        ivBack.setOnClickListener(this);
        initEditTextHint();
        isResolved = getIntent().getBooleanExtra("isResolved", false);
        LogUtils.Log("isResolved", "initView" + isResolved);
        // The rows are hidden after initEditTextHint has run, so the phone hint is coloured even
        // when its row is not shown.
        if (isResolved) {
            hotelNameEtLL.setVisibility(View.GONE);
            hotelPhoneLL.setVisibility(View.GONE);
            hotelAddressEtLL.setVisibility(View.GONE);
            hotelItem = getIntent().getParcelableExtra("hotelBean");
            LogUtils.Log("isResolved", new Gson().toJson(hotelItem));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_apply_info;
    }

    private void initEditTextHint() {
        setHintColor(hotelPhoneEt, 4);
        setHintColor(hotelLinkEt, 5);
    }

    /**
     * Colours the first backIndex characters of the existing hint gray and the rest red: for a
     * 7-character hint and backIndex 4, characters 0 to 3 are gray and 4 to 6 red. The field needs
     * a hint at least backIndex characters long, or getHint().toString() or setSpan fails.
     */
    private void setHintColor(EditText et, int backIndex) {
        String hint = et.getHint().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(hint);
        ForegroundColorSpan grayspan = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan redspan = new ForegroundColorSpan(Color.parseColor("#EC4543"));
        ssb.setSpan(grayspan, 0, backIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(redspan, backIndex, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(ssb);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void hotelApplySubmit() {
        String hotelLink = hotelLinkEt.getText().toString().trim();
        String hotelLinkPhone = hotelLinkPhoneEt.getText().toString().trim();
        String hotelLinkYouXiang = hotelLinkEmail.getText().toString().trim();
        String hotelLinkRole = hotelLinkOffer.getText().toString().trim();
        String hotelBusinessLicense = this.hotelBusinessLicense.getText().toString().trim();

        Map<String, Object> params = new ArrayMap<>();
        // In the resolved case the three hotel values come from the bean and are not checked for
        // emptiness.
        if (isResolved) {
            params.put("hotelName", hotelItem.getHotelName());
            params.put("hotelMobile", hotelItem.getPhone());
            params.put("hotelAddress", hotelItem.getAddress());
        } else {
            String hotelName = hotelNameEt.getText().toString().trim();
            String hotelPhone = hotelPhoneEt.getText().toString().trim();
            String hotelAddress = hotelAddressEt.getText().toString().trim();
            // Checks run in screen order and each failure returns at once, so one tap shows at
            // most one toast, for the first empty field.
            if (!checkEtTextIsNotEmpty(hotelNameEt, "酒店名称不能为空")) return;
            if (!checkEtTextIsNotEmpty(hotelPhoneEt, "酒店电话不能为空")) return;
            if (!checkEtTextIsNotEmpty(hotelAddressEt, "酒店地址不能为空")) return;

            params.put("hotelName", hotelName);
            params.put("hotelMobile", hotelPhone);
            params.put("hotelAddress", hotelAddress);
        }
        if (!checkEtTextIsNotEmpty(hotelLinkEt, "酒店联系人不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelLinkPhoneEt, "酒店联系人电话不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelLinkEmail, "酒店联系人邮箱不能为空")) return;
        if (!checkEtTextIsNotEmpty(hotelLinkOffer, "酒店联系人职位不能为空")) return;
        if (!checkEtTextIsNotEmpty(this.hotelBusinessLicense, "营业执照号码不能为空")) return;

        // The stored user id is added as mid only after every check has passed.
        params.put("mid", SPUtils.getUserId());
        params.put("hotelUser", hotelLink);
        params.put("userPhone", hotelLinkPhone);
        params.put("userEmail", hotelLinkYouXiang);
        params.put("userPosition", hotelLinkRole);
        params.put("licenseNumber", hotelBusinessLicense);

        // The form is not cleared and the screen not closed here; the outcome arrives via
        // onSuccess or onError.
        mPresenter.submit(params);

    }

    private boolean checkEtTextIsNotEmpty(EditText et, String emptyMsg) {
        // The text is trimmed before the test, so a field holding only spaces counts as empty.
        String content = et.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, emptyMsg);
            return false;
        }
        return true;
    }


    @Override
    public void onError(String msg) {
                ToastUtils.show(this, msg);
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(this, "提交成功");
    }
}
