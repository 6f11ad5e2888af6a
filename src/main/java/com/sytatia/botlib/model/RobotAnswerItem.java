/*
 * Empty answer-item model type with no fields or methods.
 */
package com.sytatia.botlib.model;

public class RobotAnswerItem {
}
