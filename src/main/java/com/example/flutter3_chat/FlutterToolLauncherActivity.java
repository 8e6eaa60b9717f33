/*
 * A separate launcher entry point that inherits all of MainActivity's behaviour unchanged.
 */
package com.example.flutter3_chat;

public final class FlutterToolLauncherActivity extends MainActivity {
}
