package cn.iwgang.countdownview;

/** Stands in for iwgang's DynamicConfig: the app only declares a Builder field of this type. */
public class DynamicConfig {

    /**
     * Empty here, while iwgang's Builder carries the view's display settings.
     */
    public static class Builder {
    }
}
