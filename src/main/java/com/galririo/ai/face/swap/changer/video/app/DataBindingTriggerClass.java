/*
 * Empty class; its body declares nothing, so it has no behavior.
 */
package com.galririo.ai.face.swap.changer.video.app;

public class DataBindingTriggerClass {}
