/*
 * Configures the Umeng analytics SDK with the key and channel held in KyzhSpDatas and the context
 * held in KyzhSdk. preInit is meant to run before init; init then completes setup as a phone
 * device and turns on automatic page collection.
 */
package com.tellerel.sdk2.init;

import com.tellerel.sdk2.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

//友盟
public class UmenUtil {

    //预初始化
    public static void preInit() {
        LogUtil.e("preInit,KyzhSpDatas.CHANNEL_ID:" + KyzhSpDatas.CHANNEL_ID);
        LogUtil.e("preInit,KyzhSpDatas.UMEN_KEY:" + KyzhSpDatas.UMEN_KEY);
        UMConfigure.preInit(KyzhSdk.Kyzhcontext,KyzhSpDatas.UMEN_KEY,KyzhSpDatas.CHANNEL_ID);
        UMConfigure.setLogEnabled(false);
    }


    public static void init(){
        LogUtil.e("init,KyzhSpDatas.CHANNEL_ID:" + KyzhSpDatas.CHANNEL_ID);
        LogUtil.e("init,KyzhSpDatas.UMEN_KEY:" + KyzhSpDatas.UMEN_KEY);
        UMConfigure.init(KyzhSdk.Kyzhcontext,KyzhSpDatas.UMEN_KEY,KyzhSpDatas.CHANNEL_ID, UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

}
