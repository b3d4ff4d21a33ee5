/*
 * Mutable holder for one set of remote app and ad settings, each kept as a String. Every field is
 * public and there is no constructor, so each value is null until something assigns it. A getter,
 * where one exists, returns exactly what the matching setter or a direct field write last stored.
 * Many setter names do not match the field they fill: setPlayStoreUrl1 writes firstLink and
 * setCheckAdMainActInter writes adStatus. Trace a value by the assignment inside the setter, not
 * by the setter's name.
 */
package app.ads;

/**
 * No equals, hashCode or toString is declared, so equals compares identity. Two instances holding
 * the same strings are not equal, and printing one gives the default class-and-hash form rather
 * than its values.
 */
public class AppSettings {
    /**
     * The numbered fields are declared out of numeric order (26, 55, 53, ...). This has no effect,
     * because each getter and setter refers to its field by name, so getSetting26 and setSetting26
     * both use this one.
     */
    public String setting26;
    public String setting55;
    public String setting53;
    public String setting51;
    public String setting14;
    public String setting18;
    public String setting19;
    public String setting20;
    public String setting21;
    public String setting22;
    public String setting23;
    public String setting24;
    public String setting25;
    public String setting15;
    public String setting16;
    public String setting17;
    public String setting38;
    public String setting46;
    public String setting48;
    public String setting50;
    public String setting52;
    public String setting54;
    public String setting56;
    public String setting58;
    public String setting60;
    public String setting40;
    public String setting42;
    public String setting28;
    public String setting44;
    public String setting36;
    public String setting27;
    public String setting32;
    public String setting35;
    public String setting34;
    public String setting37;
    public String setting30;
    public String setting39;
    public String setting62;
    public String setting41;
    public String setting13;
    public String setting43;
    public String setting74;
    public String setting45;
    public String setting11;
    public String setting47;
    public String setting1;
    public String setting49;
    public String setting68;
    public String setting29;
    public String setting70;
    public String setting31;
    public String setting9;
    public String setting33;
    public String setting76;
    /**
     * The *Link fields are read straight from the field by the Exit*LinkClick handlers. An empty
     * string makes that tile's click do nothing. Any other value goes to Uri.parse and is opened
     * with ACTION_VIEW.
     */
    public String firstLink;
    public String setting64;
    public String secondLink;
    public String setting12;
    public String thirdLink;
    public String setting72;
    public String fourthLink;
    public String setting10;
    public String fifthLink;
    public String setting78;
    public String setting73;
    /**
     * Among the numbered slots this one has its own name and its own getInterstitialSetting and
     * setInterstitialSetting pair. The exit click handlers compare a field of this name with the
     * exact string "on" using equals, so "On", "on " or "1" all count as off there.
     */
    public String interstitialSetting;
    public String setting75;
    public String setting6;
    public String setting77;
    public String setting8;
    public String setting79;
    public String setting7;
    /**
     * tenthLink, eleventhLink and twelfthLink are written by setPlayStoreUrl10, 11 and 12 and read
     * back by getTenthLink, getEleventhLink and getTwelfthLink. The ordinal in each field name
     * matches the number in its setter.
     */
    public String tenthLink;
    public String setting3;
    public String eleventhLink;
    public String setting5;
    public String twelfthLink;
    /**
     * One field per ad-config key, filled by SplashConfigResponseHandler through the setters below
     * and read straight from the field by the screens.
     */
    public String admobAppId;
    public String interstitialAdUnitId;
    public String interstitialId;
    public String nativeId;
    public String bannerId;
    public String appOpenAdUnitId;
    public String appOpenStatus;
    public String main1Native;
    public String main2Native;
    public String mainNative;
    public String nativeStatus;
    public String main1Banner;
    public String main2Banner;
    public String mainBanner;
    public String bannerStatus;
    public String splashAdType;
    public String firstScreenInterstitial;
    public String secondScreenInterstitial;
    public String adStatus;
    public String main1BackInterstitial;
    public String main2BackInterstitial;
    public String mainBackInterstitial;
    public String main1Interstitial;
    public String main2Interstitial;
    public String mainInterstitial;
    public String main2LocalAdStatus;
    public String main2LocalAdImage;
    public String secondScreenLink;
    public String localAd1Status;
    public String localAd2Status;
    public String localAd3Status;
    public String localAd4Status;
    public String localAd5Status;
    public String localAd6Status;
    public String localAd7Status;
    public String localAd8Status;
    public String localAd9Status;
    public String localAd10Status;
    public String localAd11Status;
    public String localAd12Status;
    public String localAd1Name;
    public String localAd2Name;
    public String localAd3Name;
    public String localAd4Name;
    public String localAd5Name;
    public String localAd6Name;
    public String localAd7Name;
    public String localAd8Name;
    public String localAd9Name;
    public String localAd10Name;
    public String localAd11Name;
    public String localAd12Name;
    public String localAd1Icon;
    public String localAd2Icon;
    public String localAd3Icon;
    public String localAd4Icon;
    public String localAd5Icon;
    public String localAd6Icon;
    public String localAd7Icon;
    public String localAd8Icon;
    public String localAd9Icon;
    public String localAd10Icon;
    public String localAd11Icon;
    public String localAd12Icon;
    /**
     * sixthLink to ninthLink are filled by setPlayStoreUrl6 to setPlayStoreUrl9. Unlike the other
     * eight links they have no getter in this class, so code that needs them reads the fields.
     */
    public String sixthLink;
    public String seventhLink;
    public String eighthLink;
    public String ninthLink;
    public String privacyPolicy;
    public String moreApps;
    /**
     * setting4 and setting2 are declared last, but their getters and setters sit with the other
     * low numbers near the top. Declaration position does not change which field those methods
     * use.
     */
    public String setting4;
    public String setting2;

    /**
     * Each getSettingN returns the field untouched: null if nothing ever assigned it, otherwise
     * the exact text. There is no trimming, default or parsing, so any comparison or number
     * conversion is up to the caller.
     */
    public String getSetting1() {
        return setting1;
    }

    public String getSetting2() {
        return setting2;
    }

    public String getSetting3() {
        return setting3;
    }

    public String getSetting4() {
        return setting4;
    }

    public String getSetting5() {
        return setting5;
    }

    public String getSetting6() {
        return setting6;
    }

    public String getSetting7() {
        return setting7;
    }

    public String getSetting8() {
        return setting8;
    }

    public String getSetting9() {
        return setting9;
    }

    public String getSetting10() {
        return setting10;
    }

    public String getSetting11() {
        return setting11;
    }

    public String getSetting12() {
        return setting12;
    }

    public String getSetting13() {
        return setting13;
    }

    public String getSetting14() {
        return setting14;
    }

    public String getSetting15() {
        return setting15;
    }

    public String getSetting16() {
        return setting16;
    }

    public String getSetting17() {
        return setting17;
    }

    public String getSetting18() {
        return setting18;
    }

    public String getSetting19() {
        return setting19;
    }

    public String getSetting20() {
        return setting20;
    }

    public String getSetting21() {
        return setting21;
    }

    public String getSetting22() {
        return setting22;
    }

    public String getSetting23() {
        return setting23;
    }

    public String getSetting24() {
        return setting24;
    }

    public String getSetting25() {
        return setting25;
    }

    public String getSetting26() {
        return setting26;
    }

    public String getSetting27() {
        return setting27;
    }

    public String getSetting28() {
        return setting28;
    }

    public String getSetting29() {
        return setting29;
    }

    public String getSetting30() {
        return setting30;
    }

    public String getSetting31() {
        return setting31;
    }

    public String getSetting32() {
        return setting32;
    }

    public String getSetting33() {
        return setting33;
    }

    public String getSetting34() {
        return setting34;
    }

    public String getSetting35() {
        return setting35;
    }

    public String getSetting36() {
        return setting36;
    }

    public String getSetting37() {
        return setting37;
    }

    public String getSetting38() {
        return setting38;
    }

    public String getSetting39() {
        return setting39;
    }

    public String getSetting40() {
        return setting40;
    }

    public String getSetting41() {
        return setting41;
    }

    public String getSetting42() {
        return setting42;
    }

    public String getSetting43() {
        return setting43;
    }

    public String getSetting44() {
        return setting44;
    }

    public String getSetting45() {
        return setting45;
    }

    public String getSetting46() {
        return setting46;
    }

    public String getSetting47() {
        return setting47;
    }

    public String getSetting48() {
        return setting48;
    }

    public String getSetting49() {
        return setting49;
    }

    public String getSetting50() {
        return setting50;
    }

    public String getSetting51() {
        return setting51;
    }

    public String getSetting52() {
        return setting52;
    }

    public String getSetting53() {
        return setting53;
    }

    public String getSetting54() {
        return setting54;
    }

    public String getSetting55() {
        return setting55;
    }

    public String getSetting56() {
        return setting56;
    }

    /**
     * Returns the raw stored value. ExitFirstLinkClick does not call this getter.
     */
    public String getFirstLink() {
        return firstLink;
    }

    public String getSetting58() {
        return setting58;
    }

    /**
     * Link getters return the same reference a direct read of the field gives, so getTenthLink()
     * and tenthLink are interchangeable. A null result means neither setPlayStoreUrl10 nor a
     * direct write has assigned the field.
     */
    public String getTenthLink() {
        return tenthLink;
    }

    public String getSetting60() {
        return setting60;
    }

    public String getEleventhLink() {
        return eleventhLink;
    }

    public String getSetting62() {
        return setting62;
    }

    public String getTwelfthLink() {
        return twelfthLink;
    }

    public String getSetting64() {
        return setting64;
    }

    public String getSecondLink() {
        return secondLink;
    }

    /**
     * Returns the stored switch text as is, so a caller testing for "on" must match case and
     * whitespace itself.
     */
    public String getInterstitialSetting() {
        return interstitialSetting;
    }

    public String getThirdLink() {
        return thirdLink;
    }

    public String getSetting68() {
        return setting68;
    }

    public String getFourthLink() {
        return fourthLink;
    }

    public String getSetting70() {
        return setting70;
    }

    public String getFifthLink() {
        return fifthLink;
    }

    public String getSetting72() {
        return setting72;
    }

    public String getSetting73() {
        return setting73;
    }

    public String getSetting74() {
        return setting74;
    }

    public String getSetting75() {
        return setting75;
    }

    public String getSetting76() {
        return setting76;
    }

    public String getSetting77() {
        return setting77;
    }

    public String getSetting78() {
        return setting78;
    }

    public String getSetting79() {
        return setting79;
    }

    /**
     * Each setSettingN assigns its argument as given, null and empty strings included, with no
     * validation. A second call replaces the first: setSetting1("a") then setSetting1("b") leaves
     * getSetting1() returning "b".
     */
    public void setSetting1(String setting1) {
        this.setting1 = setting1;
    }

    public void setSetting2(String setting2) {
        this.setting2 = setting2;
    }

    public void setSetting3(String setting3) {
        this.setting3 = setting3;
    }

    public void setSetting4(String setting4) {
        this.setting4 = setting4;
    }

    public void setSetting5(String setting5) {
        this.setting5 = setting5;
    }

    public void setSetting6(String setting6) {
        this.setting6 = setting6;
    }

    public void setSetting7(String setting7) {
        this.setting7 = setting7;
    }

    public void setSetting8(String setting8) {
        this.setting8 = setting8;
    }

    public void setSetting9(String setting9) {
        this.setting9 = setting9;
    }

    public void setSetting10(String setting10) {
        this.setting10 = setting10;
    }

    public void setSetting11(String setting11) {
        this.setting11 = setting11;
    }

    public void setSetting12(String setting12) {
        this.setting12 = setting12;
    }

    public void setSetting13(String setting13) {
        this.setting13 = setting13;
    }

    public void setSetting14(String setting14) {
        this.setting14 = setting14;
    }

    public void setSetting15(String setting15) {
        this.setting15 = setting15;
    }

    public void setSetting16(String setting16) {
        this.setting16 = setting16;
    }

    public void setSetting17(String setting17) {
        this.setting17 = setting17;
    }

    public void setSetting18(String setting18) {
        this.setting18 = setting18;
    }

    public void setSetting19(String setting19) {
        this.setting19 = setting19;
    }

    public void setSetting20(String setting20) {
        this.setting20 = setting20;
    }

    public void setSetting21(String setting21) {
        this.setting21 = setting21;
    }

    public void setSetting22(String setting22) {
        this.setting22 = setting22;
    }

    public void setSetting23(String setting23) {
        this.setting23 = setting23;
    }

    public void setSetting24(String setting24) {
        this.setting24 = setting24;
    }

    public void setSetting25(String setting25) {
        this.setting25 = setting25;
    }

    public void setSetting26(String setting26) {
        this.setting26 = setting26;
    }

    public void setSetting27(String setting27) {
        this.setting27 = setting27;
    }

    public void setSetting28(String setting28) {
        this.setting28 = setting28;
    }

    public void setSetting29(String setting29) {
        this.setting29 = setting29;
    }

    public void setSetting30(String setting30) {
        this.setting30 = setting30;
    }

    public void setSetting31(String setting31) {
        this.setting31 = setting31;
    }

    public void setSetting32(String setting32) {
        this.setting32 = setting32;
    }

    public void setSetting33(String setting33) {
        this.setting33 = setting33;
    }

    public void setSetting34(String setting34) {
        this.setting34 = setting34;
    }

    public void setSetting35(String setting35) {
        this.setting35 = setting35;
    }

    public void setSetting36(String setting36) {
        this.setting36 = setting36;
    }

    public void setSetting37(String setting37) {
        this.setting37 = setting37;
    }

    public void setSetting38(String setting38) {
        this.setting38 = setting38;
    }

    public void setSetting39(String setting39) {
        this.setting39 = setting39;
    }

    public void setSetting40(String setting40) {
        this.setting40 = setting40;
    }

    public void setSetting41(String setting41) {
        this.setting41 = setting41;
    }

    public void setSetting42(String setting42) {
        this.setting42 = setting42;
    }

    public void setSetting43(String setting43) {
        this.setting43 = setting43;
    }

    public void setSetting44(String setting44) {
        this.setting44 = setting44;
    }

    public void setSetting45(String setting45) {
        this.setting45 = setting45;
    }

    public void setSetting46(String setting46) {
        this.setting46 = setting46;
    }

    public void setSetting47(String setting47) {
        this.setting47 = setting47;
    }

    public void setSetting48(String setting48) {
        this.setting48 = setting48;
    }

    public void setSetting49(String setting49) {
        this.setting49 = setting49;
    }

    public void setSetting50(String setting50) {
        this.setting50 = setting50;
    }

    public void setSetting51(String setting51) {
        this.setting51 = setting51;
    }

    public void setSetting52(String setting52) {
        this.setting52 = setting52;
    }

    public void setSetting53(String setting53) {
        this.setting53 = setting53;
    }

    public void setSetting54(String setting54) {
        this.setting54 = setting54;
    }

    public void setSetting55(String setting55) {
        this.setting55 = setting55;
    }

    public void setSetting56(String setting56) {
        this.setting56 = setting56;
    }

    /**
     * An empty string here makes a click on tile 1 do nothing.
     */
    public void setPlayStoreUrl1(String firstLink) {
        this.firstLink = firstLink;
    }

    public void setSetting58(String setting58) {
        this.setting58 = setting58;
    }

    /**
     * Writes tenthLink. setPlayStoreUrl11 and setPlayStoreUrl12 below write eleventhLink and
     * twelfthLink, and they sit between the numbered setters rather than beside setPlayStoreUrl1.
     */
    public void setPlayStoreUrl10(String tenthLink) {
        this.tenthLink = tenthLink;
    }

    public void setSetting60(String setting60) {
        this.setting60 = setting60;
    }

    public void setPlayStoreUrl11(String eleventhLink) {
        this.eleventhLink = eleventhLink;
    }

    public void setSetting62(String setting62) {
        this.setting62 = setting62;
    }

    public void setPlayStoreUrl12(String twelfthLink) {
        this.twelfthLink = twelfthLink;
    }

    public void setSetting64(String setting64) {
        this.setting64 = setting64;
    }

    /**
     * setPlayStoreUrl2 to setPlayStoreUrl5 fill secondLink to fifthLink, one ordinal per number.
     * They are interleaved with setSetting64, 68, 70 and setInterstitialSetting, so search by
     * field name when tracing a link.
     */
    public void setPlayStoreUrl2(String secondLink) {
        this.secondLink = secondLink;
    }

    /**
     * Stores the switch text unchanged with no case folding, so storing "ON" makes an equals check
     * against "on" false.
     */
    public void setInterstitialSetting(String interstitialSetting) {
        this.interstitialSetting = interstitialSetting;
    }

    public void setPlayStoreUrl3(String thirdLink) {
        this.thirdLink = thirdLink;
    }

    public void setSetting68(String setting68) {
        this.setting68 = setting68;
    }

    public void setPlayStoreUrl4(String fourthLink) {
        this.fourthLink = fourthLink;
    }

    public void setSetting70(String setting70) {
        this.setting70 = setting70;
    }

    public void setPlayStoreUrl5(String fifthLink) {
        this.fifthLink = fifthLink;
    }

    public void setSetting72(String setting72) {
        this.setting72 = setting72;
    }

    public void setSetting73(String setting73) {
        this.setting73 = setting73;
    }

    public void setSetting74(String setting74) {
        this.setting74 = setting74;
    }

    public void setSetting75(String setting75) {
        this.setting75 = setting75;
    }

    public void setSetting76(String setting76) {
        this.setting76 = setting76;
    }

    public void setSetting77(String setting77) {
        this.setting77 = setting77;
    }

    public void setSetting78(String setting78) {
        this.setting78 = setting78;
    }

    public void setSetting79(String setting79) {
        this.setting79 = setting79;
    }

    /**
     * From here to the end of the class no setter has a matching getter, so the values stored
     * below are read through the public fields. Renaming one of these fields means updating those
     * direct readers too.
     */
    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    /**
     * Writes interstitialAdUnitId, which is separate from interstitialId filled by setAdmobInterId
     * below. Updating one of the two interstitial ids leaves the other as it was.
     */
    public void setAdmobSplashInterId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    public void setAdmobInterId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    /**
     * setAdmobNativeId and setAdmobBannerId write nativeId and bannerId; the field names drop the
     * Admob prefix of the setter names.
     */
    public void setAdmobNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setAdmobBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Writes appOpenAdUnitId. The next setter, setCheckAppOpenAd, writes appOpenStatus, so the
     * app-open id and its check value live in two separate fields.
     */
    public void setAppOpenAdId(String appOpenAdUnitId) {
        this.appOpenAdUnitId = appOpenAdUnitId;
    }

    public void setCheckAppOpenAd(String appOpenStatus) {
        this.appOpenStatus = appOpenStatus;
    }

    /**
     * The four native checks map by screen: First writes main1Native, Second writes main2Native
     * and Main writes mainNative. The Exit variant below writes nativeStatus, a field not named
     * after the exit screen.
     */
    public void setCheckAdFirstActNative(String main1Native) {
        this.main1Native = main1Native;
    }

    public void setCheckAdSecondActNative(String main2Native) {
        this.main2Native = main2Native;
    }

    public void setCheckAdMainActNative(String mainNative) {
        this.mainNative = mainNative;
    }

    public void setCheckAdExitActNative(String nativeStatus) {
        this.nativeStatus = nativeStatus;
    }

    /**
     * Banner checks follow the native pattern: First to main1Banner, Second to main2Banner, Main
     * to mainBanner, and Exit to bannerStatus.
     */
    public void setCheckAdFirstActBanner(String main1Banner) {
        this.main1Banner = main1Banner;
    }

    public void setCheckAdSecondActBanner(String main2Banner) {
        this.main2Banner = main2Banner;
    }

    public void setCheckAdMainActBanner(String mainBanner) {
        this.mainBanner = mainBanner;
    }

    public void setCheckAdExitActBanner(String bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    /**
     * The splash interstitial check is kept in splashAdType, and no other setter writes that
     * field.
     */
    public void setCheckAdSplashInter(String splashAdType) {
        this.splashAdType = splashAdType;
    }

    /**
     * The First and Second screen interstitial checks go to firstScreenInterstitial and
     * secondScreenInterstitial. The main-screen check below is stored in adStatus.
     */
    public void setCheckAdFirstActInter(String firstScreenInterstitial) {
        this.firstScreenInterstitial = firstScreenInterstitial;
    }

    public void setCheckAdSecondActInter(String secondScreenInterstitial) {
        this.secondScreenInterstitial = secondScreenInterstitial;
    }

    public void setCheckAdMainActInter(String adStatus) {
        this.adStatus = adStatus;
    }

    /**
     * The three back-press checks write main1BackInterstitial, main2BackInterstitial and
     * mainBackInterstitial, in the order First, Second, Main.
     */
    public void setCheckAdOnBackPressedFirstActInter(String main1BackInterstitial) {
        this.main1BackInterstitial = main1BackInterstitial;
    }

    public void setCheckAdOnBackPressedSecondActInter(String main2BackInterstitial) {
        this.main2BackInterstitial = main2BackInterstitial;
    }

    public void setCheckAdOnBackPressedMainActInter(String mainBackInterstitial) {
        this.mainBackInterstitial = mainBackInterstitial;
    }

    /**
     * The three on-create checks write main1Interstitial, main2Interstitial and mainInterstitial.
     * These are separate from the back-press fields, so each event keeps its own value.
     */
    public void setCheckAdOnCreateFirstActInter(String main1Interstitial) {
        this.main1Interstitial = main1Interstitial;
    }

    public void setCheckAdOnCreateSecondActInter(String main2Interstitial) {
        this.main2Interstitial = main2Interstitial;
    }

    public void setCheckAdOnCreateMainActInter(String mainInterstitial) {
        this.mainInterstitial = mainInterstitial;
    }

    /**
     * setCheckLocalAdImg, setLocalAdImgUrl and setLocalAdImgPlayStoreUrl fill main2LocalAdStatus,
     * main2LocalAdImage and secondScreenLink. None of these three fields shares a name with its
     * setter.
     */
    public void setCheckLocalAdImg(String main2LocalAdStatus) {
        this.main2LocalAdStatus = main2LocalAdStatus;
    }

    public void setLocalAdImgUrl(String main2LocalAdImage) {
        this.main2LocalAdImage = main2LocalAdImage;
    }

    public void setLocalAdImgPlayStoreUrl(String secondScreenLink) {
        this.secondScreenLink = secondScreenLink;
    }

    /**
     * setCheckLocalAdN writes localAdNStatus for N from 1 to 12, with the same index in setter and
     * field; for example, setCheckLocalAd7 writes localAd7Status.
     */
    public void setCheckLocalAd1(String localAd1Status) {
        this.localAd1Status = localAd1Status;
    }

    public void setCheckLocalAd2(String localAd2Status) {
        this.localAd2Status = localAd2Status;
    }

    public void setCheckLocalAd3(String localAd3Status) {
        this.localAd3Status = localAd3Status;
    }

    public void setCheckLocalAd4(String localAd4Status) {
        this.localAd4Status = localAd4Status;
    }

    public void setCheckLocalAd5(String localAd5Status) {
        this.localAd5Status = localAd5Status;
    }

    public void setCheckLocalAd6(String localAd6Status) {
        this.localAd6Status = localAd6Status;
    }

    public void setCheckLocalAd7(String localAd7Status) {
        this.localAd7Status = localAd7Status;
    }

    public void setCheckLocalAd8(String localAd8Status) {
        this.localAd8Status = localAd8Status;
    }

    public void setCheckLocalAd9(String localAd9Status) {
        this.localAd9Status = localAd9Status;
    }

    public void setCheckLocalAd10(String localAd10Status) {
        this.localAd10Status = localAd10Status;
    }

    public void setCheckLocalAd11(String localAd11Status) {
        this.localAd11Status = localAd11Status;
    }

    public void setCheckLocalAd12(String localAd12Status) {
        this.localAd12Status = localAd12Status;
    }

    /**
     * setAppNameN writes localAdNName with the same index, so one tile's status, name and icon
     * share a number. For example, 3 uses localAd3Status, localAd3Name and localAd3Icon.
     */
    public void setAppName1(String localAd1Name) {
        this.localAd1Name = localAd1Name;
    }

    public void setAppName2(String localAd2Name) {
        this.localAd2Name = localAd2Name;
    }

    public void setAppName3(String localAd3Name) {
        this.localAd3Name = localAd3Name;
    }

    public void setAppName4(String localAd4Name) {
        this.localAd4Name = localAd4Name;
    }

    public void setAppName5(String localAd5Name) {
        this.localAd5Name = localAd5Name;
    }

    public void setAppName6(String localAd6Name) {
        this.localAd6Name = localAd6Name;
    }

    public void setAppName7(String localAd7Name) {
        this.localAd7Name = localAd7Name;
    }

    public void setAppName8(String localAd8Name) {
        this.localAd8Name = localAd8Name;
    }

    public void setAppName9(String localAd9Name) {
        this.localAd9Name = localAd9Name;
    }

    public void setAppName10(String localAd10Name) {
        this.localAd10Name = localAd10Name;
    }

    public void setAppName11(String localAd11Name) {
        this.localAd11Name = localAd11Name;
    }

    public void setAppName12(String localAd12Name) {
        this.localAd12Name = localAd12Name;
    }

    /**
     * setIconUrlN writes localAdNIcon, storing the text unchanged with no URL check.
     */
    public void setIconUrl1(String localAd1Icon) {
        this.localAd1Icon = localAd1Icon;
    }

    public void setIconUrl2(String localAd2Icon) {
        this.localAd2Icon = localAd2Icon;
    }

    public void setIconUrl3(String localAd3Icon) {
        this.localAd3Icon = localAd3Icon;
    }

    public void setIconUrl4(String localAd4Icon) {
        this.localAd4Icon = localAd4Icon;
    }

    public void setIconUrl5(String localAd5Icon) {
        this.localAd5Icon = localAd5Icon;
    }

    public void setIconUrl6(String localAd6Icon) {
        this.localAd6Icon = localAd6Icon;
    }

    public void setIconUrl7(String localAd7Icon) {
        this.localAd7Icon = localAd7Icon;
    }

    public void setIconUrl8(String localAd8Icon) {
        this.localAd8Icon = localAd8Icon;
    }

    public void setIconUrl9(String localAd9Icon) {
        this.localAd9Icon = localAd9Icon;
    }

    public void setIconUrl10(String localAd10Icon) {
        this.localAd10Icon = localAd10Icon;
    }

    public void setIconUrl11(String localAd11Icon) {
        this.localAd11Icon = localAd11Icon;
    }

    public void setIconUrl12(String localAd12Icon) {
        this.localAd12Icon = localAd12Icon;
    }

    /**
     * Writes sixthLink. setPlayStoreUrl7 to 9 below fill seventhLink to ninthLink, and these four
     * come after the icon setters instead of beside the other link setters.
     */
    public void setPlayStoreUrl6(String sixthLink) {
        this.sixthLink = sixthLink;
    }

    public void setPlayStoreUrl7(String seventhLink) {
        this.seventhLink = seventhLink;
    }

    public void setPlayStoreUrl8(String eighthLink) {
        this.eighthLink = eighthLink;
    }

    public void setPlayStoreUrl9(String ninthLink) {
        this.ninthLink = ninthLink;
    }

    /**
     * setPrivacyPolicy and setMoreApps write fields of the same name, as setAdmobAppId does,
     * keeping the value exactly as passed.
     */
    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }
}
