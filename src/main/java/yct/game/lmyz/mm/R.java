package yct.game.lmyz.mm;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int odnh=0x7f030001;
        public static final int bszd=0x7f030002;
        public static final int ljhw=0x7f030003;
        public static final int lbtr=0x7f030004;
        public static final int wszs=0x7f030005;
        public static final int bzs1=0x7f030006;
        public static final int bzs2=0x7f030007;
        public static final int bzs3=0x7f030008;
        public static final int bzs4=0x7f030009;
        public static final int bzs5=0x7f03000a;
        public static final int haly=0x7f03000b;
        public static final int shhd=0x7f03000c;
        public static final int ljfh=0x7f03000d;
        public static final int xslb=0x7f03000e;
        public static final int gmzd=0x7f03000f;
    }
}
