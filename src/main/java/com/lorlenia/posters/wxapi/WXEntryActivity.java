/*
 * Receives WeChat SDK callbacks. Each intent that starts or reuses this activity goes to an IWXAPI
 * built with the app id, which calls onReq for requests and onResp for responses. onReq passes the
 * extInfo of a WeChat message to UzWx.miniToApp as "app_params". onResp broadcasts the response
 * code, type and message inside this app, and adds the auth code or extMsg for login and
 * mini-program responses. Both callbacks finish the activity.
 */
package com.lorlenia.posters.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());
        api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        if (req != null) {
            try {
                // Any other request type, or a message whose mediaObject is not a
                // WXAppExtendObject, throws ClassCastException here; the empty catch swallows it,
                // along with JSON errors, so only such extend-object messages reach miniToApp.
                ShowMessageFromWX.Req showReq=(ShowMessageFromWX.Req)req;
                if(showReq!=null) {
                    WXMediaMessage wxMsg = showReq.message;
                    WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
                    String extInfo=obj.extInfo;
                    JSONObject result=new JSONObject();
                    result.put("app_params",extInfo);
                    if (UzWx.miniToApp != null) {
                        UzWx.miniToApp.success(result,false);
                    }

                }
            } catch (Exception e) {

            }
        }
        // Closes after every request too, like onResp.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);
        intent.putExtra("type", resp
                .getType());
        intent.putExtra("msg", resp.errStr);
        // Login responses carry the auth code as "code", and mini-program launches carry "extMsg";
        // every other type sends only errCode, type and msg.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            intent.putExtra("code",
                    ((SendAuth.Resp) resp).code);
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            intent.putExtra("extMsg", extraData);
        }
        // The action is the package name plus ".weixinshare", e.g.
        // com.lorlenia.posters.weixinshare; setPackage limits delivery to this app.
        intent.setAction(getPackageName() + ".weixinshare");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        // The switch only logs the outcome, since the broadcast has already been sent.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.v(TAG, "发送成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.v(TAG, "发送取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.v(TAG, "发送被拒绝");
                break;
            default:
                Log.v(TAG, "发送返回");
                break;
        }
        finish();
    }
}
