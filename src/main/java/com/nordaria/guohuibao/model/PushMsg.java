/*
 * Adds a message type and message data, both Strings stored unchanged, to the ErrorResponse
 * fields.
 */
package com.nordaria.guohuibao.model;

public class PushMsg extends ErrorResponse {
	/*
	 * msgType : 1 msgData : 体检报告
	 */
	private String msgType;
	private String msgData;

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgData() {
		return msgData;
	}

	public void setMsgData(String msgData) {
		this.msgData = msgData;
	}

}
