/*
 * Holds the two broadcast action names that BaseReactActivity listens for; either one finishes it.
 */
package com.telvitia.tzw;

public class Actions {

    public static final String RECEIVER_ACTION_FINISH_A="receiver_action_finish_a";
    public static final String RECEIVER_ACTION_FINISH_B="receiver_action_finish_b";
}
