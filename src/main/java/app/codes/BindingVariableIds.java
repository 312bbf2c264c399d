/*
 * Holds int constants that identify data-binding variables, with no behaviour of its own. The
 * CODE_n block maps each number from 0 through 32 to itself. The named fields give the same
 * numbers to variable names, and several names are declared as aliases of one another so that
 * different names land in one slot. Code that sets a binding variable by number passes one of
 * these, so two names with equal values are interchangeable at run time.
 */
package app.codes;

public class BindingVariableIds {
    /**
     * CODE_n always equals n. The entries run in string order of their names, so CODE_10 to
     * CODE_19 sit between CODE_1 and CODE_2, and together they cover 0 through 32 with no gaps.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_2 = 2;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    public static final int CODE_3 = 3;
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;

    // The variable names that the bindings and their callers read. The numbers follow the app
    // module's table (com.tordatix.coin.DataBinderMapperImpl.InnerBrLookup: 0 "_all", 3 "adRyBanner",
    // 4 "adRyNative", 11 "icon", 16 "item", 23 "rySign", 25 "signNormal", 26 "signVipDto",
    // 22 "ryPriceVM", 27 "taobaoBean", 28 "title", 29 "titleColor", 30 "userVM", 31 "viewModel"); a caller and the
    // binding it feeds that name one variable differently share its number. Names the table lacks
    // follow from 33.
    public static final int _all = 0;
    /**
     * Each alias refers to another field instead of repeating the literal, so changing the base
     * value moves every alias with it; here all stays 0.
     */
    public static final int all = _all;
    public static final int BANNER_ITEM_VARIABLE = 3;
    public static final int bannerAdRyType = BANNER_ITEM_VARIABLE;
    public static final int NATIVE_ITEM_VARIABLE = 4;
    public static final int nativeAdRyType = NATIVE_ITEM_VARIABLE;
    public static final int icon = 11;
    public static final int item = 16;
    public static final int feed = item;
    public static final int priceVM = 22;
    public static final int rySignVm = 23;
    public static final int signData = 25;
    public static final int itemData = signData;
    public static final int starData = 26;
    public static final int vipItem = starData;
    public static final int taobao = 27;
    public static final int itemVariable = taobao;
    public static final int title = 28;
    public static final int titleColor = 29;
    public static final int userVm = 30;
    public static final int commonUserVm = userVm;
    public static final int commonUserVM = userVm;
    public static final int viewModel = 31;
    /**
     * Eight view-model names resolve to 31 through viewModel, so a binding that declares any of
     * them reads the value a caller stored under vm, aboutVm or any other of these names.
     */
    public static final int vm = viewModel;
    public static final int aboutVm = viewModel;
    public static final int feedVm = viewModel;
    public static final int logInWechatVM = viewModel;
    public static final int signVm = viewModel;
    public static final int taobaoVm = viewModel;
    public static final int vipVM = viewModel;
    /**
     * From here the numbers climb by one per name up to 47, which leaves 32 as a CODE constant
     * with no named field.
     */
    public static final int data = 33;
    public static final int voiceType = 34;
    public static final int arrowIcon = 35;
    public static final int backgroundColor = 36;
    public static final int dividerColor = 37;
    public static final int hideArrow = 38;
    public static final int hideDivider = 39;
    public static final int hideIcon = 40;
    public static final int iconResId = 41;
    public static final int showIcon = 42;
    public static final int subtitle = 43;
    public static final int subtitleColor = 44;
    public static final int tabIconResId = 45;
    public static final int tabTitle = 46;
    public static final int textColor = 47;
}
