/*
 * Turns the fragment's user-visible hint into three callbacks run on the main thread: a
 * first-visible load that runs once, then visible and invisible notifications. setUserVisibleHint
 * posts message codes to a private Handler, which calls the callbacks. initState moves from not
 * started to running to finished, so the first load happens once.
 */
package com.telmeRel.www.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BaseLazyFragment extends MiddleLazyFragment {
    public static final byte INIT_NOT=0;//未执行onFirstVisiableLoad
    public static final byte INIT_ING=1;//正在执行onFirstVisiableLoad并且可能会有视图的显示与隐藏
    public static final byte INIT_FINISH=2;//已经执行完了onFirstVisiableLoad
    protected byte initState=INIT_NOT;
    private Handler mPriHandler =new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Code 3 is the delayed first load. When it finishes, code 1 is posted so that
                // onVisiable runs after it.
                case 3:
                    if(initState ==INIT_NOT){
                        initState =INIT_ING;
                        onFirstVisiableLoad();//第一次显示
                        initState =INIT_FINISH;
                        mPriHandler.sendEmptyMessage(1);
                    }
                    break;
                case 1:
                    onVisiable();
                    break;
                case 2:
                    onInvisiable();
                    break;
            }
        }
    };
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){

            if(initState==INIT_FINISH){//已经初始化准备工作完毕
                mPriHandler.sendEmptyMessage(1);
            }else if(initState ==INIT_NOT){//未加载数据
                // The first load is posted 100 ms later, and hiding the fragment before then
                // removes the message, so swiping quickly past the fragment does not start the
                // load.
                mPriHandler.sendEmptyMessageDelayed(3, 100);
            }
        }else{
            if(initState==INIT_FINISH){//对外不展示的可见状态
                mPriHandler.sendEmptyMessage(2);
            }else{
                mPriHandler.removeMessages(3);
            }
        }
    }
    //第一次显示
    protected void onFirstVisiableLoad(){}
    //别人能看到
    protected void onVisiable(){}
    // 别人看不到
    protected void onInvisiable(){}


}
