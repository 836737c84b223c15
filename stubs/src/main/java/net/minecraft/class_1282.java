package net.minecraft;

/** Stand-in for Minecraft's DamageSource: who is credited. */
public record class_1282(class_1297 method_5529) {}
