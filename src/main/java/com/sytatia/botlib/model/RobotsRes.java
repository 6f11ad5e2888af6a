/*
 * Holds a robot's name, avatar and owner name plus three feature flags, all read through getters
 * only.
 */
package com.sytatia.botlib.model;

public class RobotsRes {
    private String name;
    private String avatar;
    private String ownerName;
    private Boolean enableHuman;
    private Boolean enableHumanFeedback;
    private Boolean enableKbFeedback;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * The three flags are boxed Booleans and can be null; test them with Boolean.TRUE.equals
     * rather than unboxing them in a condition.
     */
    public Boolean getEnableHuman()
    {
        return enableHuman;
    }

    public Boolean getEnableHumanFeedback()
    {
        return enableHumanFeedback;
    }

    public Boolean getEnableKbFeedback()
    {
        return enableKbFeedback;
    }


}
