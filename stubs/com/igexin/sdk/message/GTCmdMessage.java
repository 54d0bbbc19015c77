// Stand-in for the Getui push SDK's command result message; the stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
