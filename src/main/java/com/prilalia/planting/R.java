package com.prilalia.planting;

public final class R {
    public static final class animator {
        public static final int push_right_in=0x7f040000;
        public static final int push_right_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
    }
    public static final class drawable {
        public static final int prilalia_button=0x7f020000;
        public static final int prilalia_button_pressed=0x7f020001;
        public static final int android_cornbutton=0x7f020002;
        public static final int android_mainbg=0x7f020003;
        public static final int android_soybeansbutton=0x7f020004;
        public static final int android_standbutton=0x7f020005;
        public static final int background=0x7f020006;
        public static final int bottom_icons=0x7f020007;
        public static final int caseih_button=0x7f020008;
        public static final int caseih_button_pressed=0x7f020009;
        public static final int corn_button=0x7f02000a;
        public static final int help_button=0x7f02000b;
        public static final int help_button_pressed=0x7f02000c;
        public static final int home_button=0x7f02000d;
        public static final int home_button_pressed=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int red_top=0x7f020010;
        public static final int saved_button=0x7f020011;
        public static final int saved_button_pressed=0x7f020012;
        public static final int soybean_button=0x7f020013;
        public static final int stand_population_button=0x7f020014;
        public static final int tab_prilalia_off=0x7f020015;
        public static final int tab_prilalia_on=0x7f020016;
        public static final int tab_caseih_off=0x7f020017;
        public static final int tab_caseih_on=0x7f020018;
        public static final int tab_help_off=0x7f020019;
        public static final int tab_help_on=0x7f02001a;
        public static final int tab_home_off=0x7f02001b;
        public static final int tab_home_on=0x7f02001c;
        public static final int tab_saved_off=0x7f02001d;
        public static final int tab_saved_on=0x7f02001e;
        public static final int tabbg=0x7f02001f;
    }
    public static final class id {
        public static final int Button01=0x7f08000e;
        public static final int Button02=0x7f08000f;
        public static final int TextView01=0x7f080019;
        public static final int prilaliaButton=0x7f080002;
        public static final int backbutton=0x7f08001e;
        public static final int backgroundImage=0x7f080009;
        public static final int calctype=0x7f080027;
        public static final int caseIHButton=0x7f080001;
        public static final int caseIHInfo=0x7f080011;
        public static final int caseih_button=0x7f08000d;
        public static final int cornButton=0x7f080014;
        public static final int dealerButton=0x7f080013;
        public static final int detailfield=0x7f080023;
        public static final int emailbutton=0x7f08001c;
        public static final int helpButton=0x7f080000;
        public static final int helpText=0x7f080007;
        public static final int helpTitle=0x7f080008;
        public static final int help_scroller=0x7f080006;
        public static final int homeButton=0x7f080004;
        public static final int idfield=0x7f080024;
        public static final int imageView1=0x7f080005;
        public static final int linearLayout1=0x7f08000c;
        public static final int linearLayoutButtons=0x7f080021;
        public static final int linearLayoutCounted=0x7f08002a;
        public static final int linearLayoutSeeds=0x7f08001f;
        public static final int linearLayoutWidth=0x7f080020;
        public static final int logoTop=0x7f08000a;
        public static final int mainTitle=0x7f08000b;
        public static final int plants=0x7f080026;
        public static final int plantscounted=0x7f080028;
        public static final int readyBlogButton=0x7f080012;
        public static final int resultView=0x7f08001b;
        public static final int rowtocount=0x7f080029;
        public static final int rowwidth=0x7f080018;
        public static final int saveButton=0x7f080003;
        public static final int savebutton=0x7f08001d;
        public static final int seeds=0x7f080025;
        public static final int seedsperacre=0x7f080017;
        public static final int soybeansButton=0x7f080015;
        public static final int standButton=0x7f080016;
        public static final int textView1=0x7f08001a;
        public static final int titlefield=0x7f080022;
        public static final int whiteBackground=0x7f080010;
    }
    public static final class layout {
        public static final int agphdlayout=0x7f030000;
        public static final int caseihlayout=0x7f030001;
        public static final int helplayout=0x7f030002;
        public static final int homelayout=0x7f030003;
        public static final int plantingcalc=0x7f030004;
        public static final int savedlayout=0x7f030005;
        public static final int savedrow=0x7f030006;
        public static final int standcalc=0x7f030007;
    }
    public static final class string {
        public static final int prilalia_info=0x7f050004;
        public static final int app_name=0x7f050001;
        public static final int caseih_info=0x7f050003;
        public static final int hello=0x7f050000;
        public static final int help_info=0x7f050002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
