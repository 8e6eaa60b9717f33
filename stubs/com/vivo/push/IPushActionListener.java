// Stand-in for the vivo push SDK interface com.vivo.push.IPushActionListener,
// written for this project from how its own code calls it.
package com.vivo.push;

/**
 * Answer to a {@link PushClient} action; state 0 means success.
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
