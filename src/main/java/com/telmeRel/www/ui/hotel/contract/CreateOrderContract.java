/*
 * Defines the pay page's contract. The presenter creates an order from a prepared request body and
 * fetches payment data from a parameter map. The view receives order details, H5 payment data, or
 * an error message.
 */
package com.telmeRel.www.ui.hotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.GoToPayByH5Bean;
import com.telmeRel.www.ui.hotel.bean.OrderDetails;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 去支付页
 */
public class CreateOrderContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes an already serialized OkHttp RequestBody, so the caller builds the order payload
         * and picks its media type.
         */
        void createOrder(RequestBody requestBody);

        void getPayData(Map<String, Object> map);
    }

    public interface View extends BaseContract.BaseView {

        void showOrderDetails(OrderDetails orderDetails);

        void getOrderData(GoToPayByH5Bean goToPayByH5Bean);
        void codeError(String message);
    }
}
