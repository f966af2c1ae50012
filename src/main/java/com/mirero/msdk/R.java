package com.mirero.msdk;

public final class R {
  private R() {}

  public static final class color {
    public static final int colorAccent = 0x7f030002;
    public static final int colorPrimary = 0x7f030003;
    public static final int colorPrimaryDark = 0x7f030004;
    public static final int contents_text = 0x7f030005;
    public static final int defaultColor = 0x7f030006;
    public static final int encode_view = 0x7f030007;
    public static final int possible_result_points = 0x7f03000b;
    public static final int react = 0x7f03000c;
    public static final int result_minor_text = 0x7f03000d;
    public static final int result_points = 0x7f03000e;
    public static final int result_text = 0x7f03000f;
    public static final int result_view = 0x7f030010;
    public static final int scanLineColor = 0x7f030011;
    public static final int status_text = 0x7f030012;
    public static final int viewfinder_mask = 0x7f030013;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f040000;
    public static final int activity_vertical_margin = 0x7f040001;
    public static final int toolBarHeight = 0x7f040018;

    private dimen() {}
  }

  public static final class drawable {
    public static final int wdmsdk_back = 0x7f05002d;
    public static final int wdmsdk_close = 0x7f05002e;
    public static final int wdmsdk_common_btn_bg_tran = 0x7f05002f;
    public static final int wdmsdk_common_btn_dark_bg = 0x7f050030;
    public static final int wdmsdk_common_btn_gray_bg = 0x7f050031;
    public static final int wdmsdk_common_btn_real_bg = 0x7f050032;
    public static final int wdmsdk_common_btn_real_n_bg = 0x7f050033;
    public static final int wdmsdk_common_dialog_white_bg = 0x7f050034;
    public static final int wdmsdk_common_et_bg = 0x7f050035;
    public static final int wdmsdk_common_white_bg = 0x7f050036;
    public static final int wdmsdk_ic_back = 0x7f050037;
    public static final int wdmsdk_ic_close = 0x7f050038;
    public static final int wdmsdk_ic_open = 0x7f050039;
    public static final int wdmsdk_ic_photo = 0x7f05003a;
    public static final int wdmsdk_pay_normal = 0x7f05003b;
    public static final int wdmsdk_pay_select = 0x7f05003c;
    public static final int wdmsdk_pay_wx = 0x7f05003d;
    public static final int wdmsdk_pay_zfb = 0x7f05003e;
    public static final int wdmsdk_upadte_dialog_bg = 0x7f05003f;
    public static final int wdmsdk_update_dialog_btn_bg = 0x7f050040;

    private drawable() {}
  }

  public static final class id {
    public static final int albumIv = 0x7f060026;
    public static final int albumLayout = 0x7f060027;
    public static final int backIv = 0x7f06002d;
    public static final int bottomLayout = 0x7f060030;
    public static final int close_rl = 0x7f060046;
    public static final int content_ll = 0x7f060047;
    public static final int flashLightIv = 0x7f06004f;
    public static final int flashLightLayout = 0x7f060050;
    public static final int flashLightTv = 0x7f060051;
    public static final int galleryTv = 0x7f060053;
    public static final int goods_name_tv = 0x7f060057;
    public static final int headerLayout = 0x7f060058;
    public static final int image_view_loading = 0x7f06005e;
    public static final int image_view_splash = 0x7f06005f;
    public static final int money_tv = 0x7f060072;
    public static final int pay_btn = 0x7f060077;
    public static final int preview_view = 0x7f060078;
    public static final int real_name_dialog_cancel_btn = 0x7f06007b;
    public static final int real_name_dialog_certified_btn = 0x7f06007c;
    public static final int real_name_dialog_head_rl = 0x7f06007d;
    public static final int real_name_dialog_msg_tv = 0x7f06007e;
    public static final int real_name_dialog_name_et = 0x7f06007f;
    public static final int real_name_dialog_name_ly = 0x7f060080;
    public static final int real_name_dialog_name_sl = 0x7f060081;
    public static final int real_name_dialog_num_et = 0x7f060082;
    public static final int real_name_dialog_num_ly = 0x7f060083;
    public static final int title_rl = 0x7f060099;
    public static final int uni_splash_layout = 0x7f0600a6;
    public static final int viewfinder_view = 0x7f0600a9;
    public static final int way_ll = 0x7f0600ab;
    public static final int wx_img = 0x7f0600ae;
    public static final int wx_pay_rl = 0x7f0600af;
    public static final int wx_select_img = 0x7f0600b0;
    public static final int zfb_img = 0x7f0600b1;
    public static final int zfb_pay_rl = 0x7f0600b2;
    public static final int zfb_select_img = 0x7f0600b3;
    public static final int zfb_wv = 0x7f0600b4;

    private id() {}
  }

  public static final class layout {
    public static final int wdmsdk_activity_capture = 0x7f080009;
    public static final int wdmsdk_pay_dialog = 0x7f08000a;
    public static final int wdmsdk_policy_dialog_layout = 0x7f08000b;
    public static final int wdmsdk_realname_dialog_layout = 0x7f08000c;
    public static final int wdmsdk_showprivacy_dialog_layout = 0x7f08000d;
    public static final int wdmsdk_splash_layout = 0x7f08000e;
    public static final int wdmsdk_tip_dialog_layout = 0x7f08000f;
    public static final int wdmsdk_update_dialog_layout = 0x7f080010;
    public static final int wdmsdk_web_dialog_layout = 0x7f080011;

    private layout() {}
  }

  public static final class raw {
    public static final int beep = 0x7f090000;

    private raw() {}
  }

  public static final class string {
    public static final int button_ok = 0x7f0a0001;
    public static final int close_flash = 0x7f0a0002;
    public static final int gallery = 0x7f0a0003;
    public static final int msg_camera_framework_bug = 0x7f0a0007;
    public static final int open_flash = 0x7f0a0008;
    public static final int scan_code = 0x7f0a0009;
    public static final int scan_failed_tip = 0x7f0a000a;
    public static final int zxing_app_name = 0x7f0a000c;

    private string() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f0d0001;

    private xml() {}
  }
}
