package com.ralderel.mediaplayer;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int ic_launcher_background = 0x7f06008b;

    public static final int white = 0x7f0603d3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad_mech = 0x7f08008f;

    public static final int agents_imperium = 0x7f080090;

    public static final int astra_militarum = 0x7f080091;

    public static final int black_templars = 0x7f080094;

    public static final int blood_angels = 0x7f080095;

    public static final int cast_unavailable = 0x7f0800d6;

    public static final int chaos_knights = 0x7f0800d7;

    public static final int chromecast_perk = 0x7f0800d8;

    public static final int crew_badge = 0x7f0800ec;

    public static final int csm = 0x7f0800ed;

    public static final int custodes = 0x7f0800ee;

    public static final int daemons = 0x7f0800ef;

    public static final int dark_angels = 0x7f0800f0;

    public static final int dark_eldar = 0x7f0800f1;

    public static final int death_guard = 0x7f0800f2;

    public static final int death_watch = 0x7f0800f3;

    public static final int default_comment_avatar = 0x7f0800f4;

    public static final int die = 0x7f0800fa;

    public static final int download_perk_v2 = 0x7f0800fb;

    public static final int eldar = 0x7f0800fc;

    public static final int emperors_children = 0x7f0800fd;

    public static final int freeview_badge = 0x7f08014f;

    public static final int genestealer_cults = 0x7f080150;

    public static final int gold_badge = 0x7f080151;

    public static final int grey_knights = 0x7f080154;

    public static final int grotty_hearts = 0x7f080155;

    public static final int grotty_tongue = 0x7f080156;

    public static final int ic_baseline_cancel_24 = 0x7f08015a;

    public static final int ic_baseline_forward_10_24_white = 0x7f08015b;

    public static final int ic_launcher_foreground = 0x7f080188;

    public static final int ic_notification = 0x7f080219;

    public static final int ic_round_check_24 = 0x7f08021a;

    public static final int ic_round_cloud_download_24 = 0x7f08021b;

    public static final int ic_round_forward_10_24 = 0x7f08021c;

    public static final int ic_round_forward_10_24_white = 0x7f08021d;

    public static final int ic_round_replay_10_24 = 0x7f08021e;

    public static final int ic_round_replay_10_24_white = 0x7f08021f;

    public static final int ic_round_warning_24 = 0x7f080220;

    public static final int imperial_knights = 0x7f08022b;

    public static final int league_circle_dark = 0x7f08025f;

    public static final int league_circle_light = 0x7f080260;

    public static final int league_horizontal_pips = 0x7f080261;

    public static final int league_horizontal_pips_dark = 0x7f080262;

    public static final int league_skull_bronze = 0x7f080263;

    public static final int league_skull_gold = 0x7f080264;

    public static final int league_skull_outlined = 0x7f080265;

    public static final int league_skull_outlined_bronze = 0x7f080266;

    public static final int league_skull_outlined_gold = 0x7f080267;

    public static final int league_skull_outlined_silver = 0x7f080268;

    public static final int league_skull_silver = 0x7f080269;

    public static final int leaguereport_glyph = 0x7f08026a;

    public static final int lodge_badge = 0x7f08026b;

    public static final int lov = 0x7f08026c;

    public static final int necrons = 0x7f080312;

    public static final int od_annual_package_banner = 0x7f080320;

    public static final int od_annual_package_banner_white = 0x7f080321;

    public static final int od_monthly_package_banner = 0x7f080322;

    public static final int od_monthly_package_banner_white = 0x7f080323;

    public static final int on_demand_perk_v2 = 0x7f080324;

    public static final int orks = 0x7f080325;

    public static final int placeholder = 0x7f080326;

    public static final int platinum_badge = 0x7f080327;

    public static final int poster_placeholder = 0x7f080328;

    public static final int silver_badge = 0x7f080352;

    public static final int sisters_of_battle = 0x7f080353;

    public static final int space_marines = 0x7f080354;

    public static final int space_wolves = 0x7f080355;

    public static final int support_badge = 0x7f0803ed;

    public static final int tau = 0x7f0803ee;

    public static final int team_banner = 0x7f0803ef;

    public static final int thousand_sons = 0x7f0803f1;

    public static final int tile_background = 0x7f0803f2;

    public static final int tile_background_dark = 0x7f0803f3;

    public static final int tt_champion_logo_coin = 0x7f0803f6;

    public static final int tt_logo_dark_small = 0x7f0803f7;

    public static final int tt_logo_horizontal_dark = 0x7f0803f8;

    public static final int tt_logo_horizontal_light = 0x7f0803f9;

    public static final int tt_logo_light_small = 0x7f0803fa;

    public static final int tt_logo_stacked = 0x7f0803fb;

    public static final int tt_logo_stacked_white = 0x7f0803fc;

    public static final int tt_logo_triangle_red = 0x7f0803fd;

    public static final int tt_reticule_tile_small_dark = 0x7f0803fe;

    public static final int tyranids = 0x7f0803ff;

    public static final int unknown = 0x7f080400;

    public static final int world_eaters = 0x7f080401;
  }

  public static final class font {
    private font() {}

    public static final int basementgrotesqueblackextracondensed = 0x7f090000;

    public static final int basementgrotesquevariable = 0x7f090001;

    public static final int ddcash = 0x7f090002;

    public static final int ocelot = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static final int media_route_button = 0x7f0b0279;

    public static final int til = 0x7f0b03ce;

    public static final int tilET = 0x7f0b03cf;
  }

  public static final class layout {
    private layout() {}

    public static final int castbutton = 0x7f0e0024;

    public static final int emailtextfield = 0x7f0e0035;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f110000;

    public static final int ic_launcher_foreground = 0x7f110001;

    public static final int ic_launcher_round = 0x7f110002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f14001c;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14005e;

    public static final int data_service_url = 0x7f140072;

    public static final int default_web_client_id = 0x7f140076;

    public static final int firebase_database_url = 0x7f1400c6;

    public static final int gcm_defaultSenderId = 0x7f1400c7;

    public static final int google_api_key = 0x7f1400c8;

    public static final int google_app_id = 0x7f1400c9;

    public static final int google_crash_reporting_api_key = 0x7f1400ca;

    public static final int google_storage_bucket = 0x7f1400cb;

    public static final int legacy_data_service_url = 0x7f1400f8;

    public static final int project_id = 0x7f1401c7;

    public static final int stripe_live_key = 0x7f1402b6;

    public static final int stripe_test_key = 0x7f140329;
  }

  public static final class style {
    private style() {}

    public static final int Theme_CastVideosTheme = 0x7f1502b6;

    public static final int Theme_TTAndroidRefresh = 0x7f15031a;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f180000;

    public static final int data_extraction_rules = 0x7f180002;

    public static final int file_paths = 0x7f180003;
  }
}
