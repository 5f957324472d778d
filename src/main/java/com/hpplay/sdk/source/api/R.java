package com.hpplay.sdk.source.api;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int hpplay_anim_browser = 2131165294;
		public static final int hpplay_searching_00000 = 2131165295;
		public static final int hpplay_searching_00001 = 2131165296;
		public static final int hpplay_searching_00002 = 2131165297;
		public static final int hpplay_searching_00003 = 2131165298;
		public static final int hpplay_searching_00004 = 2131165299;
		public static final int hpplay_searching_00005 = 2131165300;
		public static final int hpplay_searching_00006 = 2131165301;
		public static final int hpplay_searching_00007 = 2131165302;
		public static final int hpplay_searching_00008 = 2131165303;
		public static final int hpplay_searching_00009 = 2131165304;
		public static final int hpplay_searching_00010 = 2131165305;
		public static final int hpplay_searching_00011 = 2131165306;
		public static final int hpplay_searching_00012 = 2131165307;
		public static final int hpplay_searching_00013 = 2131165308;
		public static final int hpplay_searching_00014 = 2131165309;
		public static final int hpplay_searching_00015 = 2131165310;
		public static final int hpplay_searching_00016 = 2131165311;
		public static final int hpplay_searching_00017 = 2131165312;
		public static final int hpplay_searching_00018 = 2131165313;
		public static final int hpplay_searching_00019 = 2131165314;
		public static final int hpplay_searching_00020 = 2131165315;
		public static final int hpplay_searching_00021 = 2131165316;
		public static final int hpplay_searching_00022 = 2131165317;
		public static final int hpplay_searching_00023 = 2131165318;
		public static final int hpplay_searching_00024 = 2131165319;
		public static final int hpplay_searching_00025 = 2131165320;
		public static final int hpplay_searching_00026 = 2131165321;
		public static final int hpplay_searching_00027 = 2131165322;
		public static final int hpplay_searching_00028 = 2131165323;
		public static final int hpplay_searching_00029 = 2131165324;
		public static final int hpplay_searching_00030 = 2131165325;
		public static final int hpplay_searching_00031 = 2131165326;
		public static final int hpplay_searching_00032 = 2131165327;
		public static final int hpplay_searching_00033 = 2131165328;
		public static final int hpplay_searching_00034 = 2131165329;
		public static final int hpplay_searching_00035 = 2131165330;
		public static final int hpplay_searching_00036 = 2131165331;
		public static final int hpplay_searching_00037 = 2131165332;
		public static final int hpplay_searching_00038 = 2131165333;
		public static final int hpplay_searching_00039 = 2131165334;
		public static final int hpplay_searching_00040 = 2131165335;
		public static final int hpplay_searching_00041 = 2131165336;
		public static final int hpplay_searching_00042 = 2131165337;
		public static final int hpplay_searching_00043 = 2131165338;
		public static final int hpplay_searching_00044 = 2131165339;
		public static final int hpplay_searching_00045 = 2131165340;
		public static final int hpplay_searching_00046 = 2131165341;
		public static final int hpplay_searching_00047 = 2131165342;
	}
}
