/*
 * Robolectric tests that start WXEntryActivity and WXPayEntryActivity with the intent the WeChat
 * open SDK would deliver, and check what each one sends out. Login, share, mini-program and
 * payment answers each become exactly one broadcast scoped to this app's package, and the activity
 * finishes. Mini-program requests instead reply to the JavaScript listener in UzWx.miniToApp. Each
 * test builds its input with fromWeChat(bundle(...)) and reads the result through the shadow
 * application's broadcast list. The static listener is cleared after every test, because tests
 * that expect no reply must not see one set earlier.
 */
package com.lorlenia.posters.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void noListener() {
		// miniToApp is static and outlives a test; without this reset, a listener added in one
		// test would receive requests sent by later tests.
		UzWx.miniToApp = null;
	}

	/** The intent WeChat starts with an answer: built by the SDK's own sender, with WeChat's token. */
	private Intent fromWeChat(Class<? extends Activity> entry, Bundle message) {
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = entry.getName();
		args.bundle = message;
		// send starts the target activity through the application. Robolectric only records that
		// start, so the next line takes back the exact intent the SDK built, with its extras and
		// bundle.
		MMessageActV2.send(app, args);
		// getNextStartedActivity removes the intent from the shadow's queue, so every fromWeChat
		// call leaves that queue as it found it. The last test relies on this.
		Intent intent = shadowOf(app).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		return intent;
	}

	private Bundle bundle(BaseResp resp) {
		Bundle bundle = new Bundle();
		// The SDK writes the response's fields into the bundle, which is the form in which the
		// entry activity reads them back.
		resp.toBundle(bundle);
		return bundle;
	}

	private Intent onlyBroadcast() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// Requiring exactly one broadcast catches duplicates, and the package check requires the
		// broadcast to be limited to this app.
		assertEquals(1, sent.size());
		assertEquals(app.getPackageName(), sent.get(0).getPackage());
		return sent.get(0);
	}

	@Test
	public void loginAnswerIsBroadcastWithItsCode() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = 0;
		resp.errStr = "ok";
		resp.code = "c1";
		// setup() runs the activity through create, start and resume, so the intent is handled
		// before the assertions run.
		Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle(resp)))
				.setup().get();

		Intent sent = onlyBroadcast();
		assertEquals("com.lorlenia.posters.weixinshare", sent.getAction());
		// The defaults of -9 cannot be mistaken for a real value of 0 or 1, so a missing extra
		// fails the assertion.
		assertEquals(0, sent.getIntExtra("errCode", -9));
		assertEquals(1, sent.getIntExtra("type", -9));
		assertEquals("ok", sent.getStringExtra("msg"));
		assertEquals("c1", sent.getStringExtra("code"));
		assertTrue(entry.isFinishing());
	}

	@Test
	public void miniProgramAnswerCarriesExtMsgAndOtherAnswersNeither() {
		WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
		mini.extMsg = "m1";
		Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle(mini))).setup();
		assertEquals("m1", onlyBroadcast().getStringExtra("extMsg"));

		// Broadcasts accumulate across launches, so clearing them here lets onlyBroadcast count
		// only the share answer's broadcast.
		shadowOf(app).clearBroadcastIntents();
		SendMessageToWX.Resp share = new SendMessageToWX.Resp();
		share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle(share))).setup();
		Intent sent = onlyBroadcast();
		assertEquals(-2, sent.getIntExtra("errCode", 0));
		assertEquals(2, sent.getIntExtra("type", 0));
		// Three extras in all: errCode, type and one more. Any extMsg or code extra added to this
		// answer would break the count.
		assertEquals(3, sent.getExtras().size());
	}

	@Test
	public void miniProgramRequestRepliesItsParamsToTheListenerOnly() throws Exception {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		WXAppExtendObject extend = new WXAppExtendObject();
		extend.extInfo = "p=1";
		req.message = new WXMediaMessage(extend);
		Bundle message = new Bundle();
		req.toBundle(message);

		// This launch happens while no listener is set; it must neither fail nor send anything.
		// The assertion at the end of the test covers it.
		Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, message)).setup();

		List<JSONObject> replies = new ArrayList<>();
		// The stub context hands every success payload to replies::add, so each reply the activity
		// sends is collected in order.
		UzWx.miniToApp = new UZModuleContext("{}", new UZWebView(app), replies::add);
		Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, message)).setup();
		// Only the second launch, which had a listener, replied, and the reply carries extInfo as
		// app_params.
		assertEquals("[{\"app_params\":\"p=1\"}]", replies.toString());

		GetMessageFromWX.Req other = new GetMessageFromWX.Req();
		Bundle otherMessage = new Bundle();
		other.toBundle(otherMessage);
		Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, otherMessage)).setup();
		assertEquals(1, replies.size());
		// None of the three requests produced a broadcast; requests go only to the listener.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	@Test
	public void paymentAnswerIsBroadcastWithItsErrCode() {
		PayResp resp = new PayResp();
		resp.errCode = -2;
		Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, bundle(resp)))
				.setup().get();

		Intent sent = onlyBroadcast();
		assertEquals("com.lorlenia.posters.weixinpay", sent.getAction());
		assertEquals(-2, sent.getIntExtra("errCode", 0));
		assertTrue(entry.isFinishing());
	}

	@Test
	public void aNewIntentIsHandledTheSameWay() {
		SendAuth.Resp first = new SendAuth.Resp();
		first.code = "c1";
		ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
				fromWeChat(WXEntryActivity.class, bundle(first))).setup();
		SendAuth.Resp second = new SendAuth.Resp();
		second.code = "c2";
		// Broadcast 0 came from the first intent, so the answer delivered through newIntent must
		// appear at index 1.
		entry.newIntent(fromWeChat(WXEntryActivity.class, bundle(second)));
		assertEquals("c2", shadowOf(app).getBroadcastIntents().get(1).getStringExtra("code"));

		ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class,
				fromWeChat(WXPayEntryActivity.class, bundle(new PayResp()))).setup();
		PayResp paid = new PayResp();
		paid.errCode = -1;
		pay.newIntent(fromWeChat(WXPayEntryActivity.class, bundle(paid)));
		// The payment activity's setup broadcast sits at index 2, so index 3 is the one sent for
		// its new intent.
		assertEquals(-1, shadowOf(app).getBroadcastIntents().get(3).getIntExtra("errCode", 0));
		// Each fromWeChat call took back its own started intent, so the activities themselves
		// started nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
