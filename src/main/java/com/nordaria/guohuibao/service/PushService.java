/*
 * Receives Getui push callbacks. Pass-through payloads are parsed as JSON into DealResponseInfo
 * and rebroadcast over RxBus as ActionBean events, which subscribers tell apart by action name.
 * The client id is saved to shared preferences, and the remaining callbacks are left empty.
 */
package com.nordaria.guohuibao.service;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.nordaria.guohuibao.base.util.LogUtils;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DealResponseInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

public class PushService extends GTIntentService {

    public PushService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }
//透传收到的消息，如果为1 则启动验证
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Only the logging is guarded. Below, a null message or payload throws inside the try and
        // ends in the toast.
        if (msg!=null && msg.getPayload()!=null && msg.getPayload().length>0){
            LogUtils.logDebug("GTIntentService", "----接收到透传消息onReceiveMessageData----" + new String(msg.getPayload()));
        }
        try{

            Gson gson = new Gson();

            // Decodes the payload bytes with the platform default charset.
            String result = new String(msg.getPayload());

            // An empty payload makes Gson return null, so the next line throws and the catch
            // handles it.
            DealResponseInfo dealResponseInfo = gson.fromJson(result, DealResponseInfo.class);
            // Error code 1 posts the raw JSON string under inputPsw; any other code posts the
            // parsed object under pushDealResult.
            if (1 == dealResponseInfo.getErrorCode()){
                //发事件
                ActionBean actionBean = new ActionBean("inputPsw", result);
                RxBus.getInstance().post(actionBean);
            }else{
                ActionBean actionBean = new ActionBean("pushDealResult", dealResponseInfo);
                RxBus.getInstance().post(actionBean);
            }
        }catch(Exception e){
            // Any parse or dispatch failure, including malformed JSON, shows a generic toast and
            // posts no event.
            Toast.makeText(context, "服务器忙！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Stored under clientId, replacing any earlier value.
        SharedPrefsUtils.putSharedPreference(context,"clientId",clientId);
        LogUtils.logDebug("GTIntentService", "getui PushService onReceiveClientId: " + clientId);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
