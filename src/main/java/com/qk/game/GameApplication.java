/*
 * Application subclass for the game; it adds nothing to its base class.
 */
package com.qk.game;

import com.dh.analysis.channel.adjust.Application;

public class GameApplication extends Application {

}
