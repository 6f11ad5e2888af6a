/*
 * Unlike the other contracts, neither interface extends BaseContract; the view is passed to each
 * getJdKey call and gets onGetJdKey or onError.
 */
package com.telmeRel.www.contract;

import com.telmeRel.www.bean.JDKeyBean;

public class JdKeyContract {
    public interface View {
        void onError();

        void onGetJdKey(JDKeyBean jdKeyBean);
    }

    public interface Presenter {
        void getJdKey(View view);

        void unSubscript();
    }
}
