package com.norlarix.topvideos;

public class Attrs {

    public static class Styleable {
        public static final int[] RippleBackground = R.styleable.RippleBackground;
    }
}
