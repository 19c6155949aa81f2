/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the intent to an IWXAPI built
 * with the app id, which calls onResp. onResp logs the result, broadcasts its errCode within this
 * app and finishes. Requests are ignored.
 */
package com.lorlenia.posters.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI mWxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, appId);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent when the activity is reused.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Both fields are logged at error level for every result, successful ones too.
        Log.e( "wxPay",String.valueOf(resp.errCode));
        Log.e( "wxPay",String.valueOf(resp.errStr));
        // Forward the payment result to the app as a broadcast
        Intent intent = new Intent();
        // Only errCode goes to receivers; errStr is logged but not sent.
        intent.putExtra("errCode", resp.errCode);
        // Receivers must listen for the package name plus ".weixinpay", e.g.
        // com.lorlenia.posters.weixinpay.
        intent.setAction(getPackageName() + ".weixinpay");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }
}
