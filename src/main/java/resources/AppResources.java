/*
 * Collects integer identifier constants in nested holder classes, one class per kind, with no
 * methods. Every static final int field here is a compile-time constant, so the compiler copies
 * its value into classes that read it, and a changed value reaches them only after they are
 * recompiled. Styleable also holds int arrays whose entries partly repeat Attr values, next to
 * runs of small ints counted from zero.
 */
package resources;

public final class AppResources {

    /**
     * Values ascend in name order, and c through l form an unbroken run from 2130903416 to
     * 2130903425. Every value except n also appears in one of the Styleable arrays.
     */
    public static final class Attr {

        public static final int a = 2130903084;
        public static final int b = 2130903414;
        public static final int c = 2130903416;
        public static final int d = 2130903417;
        public static final int e = 2130903418;
        public static final int f = 2130903419;
        public static final int g = 2130903420;
        public static final int h = 2130903421;
        public static final int i = 2130903422;
        public static final int j = 2130903423;
        public static final int k = 2130903424;
        public static final int l = 2130903425;
        public static final int m = 2130903509;
        public static final int n = 2130903663;
        public static final int o = 2130903773;
        public static final int p = 2130903836;
        public static final int q = 2130904005;
    }

    /**
     * Two pairs of consecutive values: a and b, then c and d.
     */
    public static final class Bool {

        public static final int a = 2131034140;
        public static final int b = 2131034141;
        public static final int c = 2131034315;
        public static final int d = 2131034316;
    }

    /**
     * a to g run consecutively from 2131099745 to 2131099751, and h to v from 2131099897 to
     * 2131099911.
     */
    public static final class Color2 {

        public static final int a = 2131099745;
        public static final int b = 2131099746;
        public static final int c = 2131099747;
        public static final int d = 2131099748;
        public static final int e = 2131099749;
        public static final int f = 2131099750;
        public static final int g = 2131099751;
        public static final int h = 2131099897;
        public static final int i = 2131099898;
        public static final int j = 2131099899;
        public static final int k = 2131099900;
        public static final int l = 2131099901;
        public static final int m = 2131099902;
        public static final int n = 2131099903;
        public static final int o = 2131099904;
        public static final int p = 2131099905;
        public static final int q = 2131099906;
        public static final int r = 2131099907;
        public static final int s = 2131099908;
        public static final int t = 2131099909;
        public static final int u = 2131099910;
        public static final int v = 2131099911;
    }

    /**
     * Twelve consecutive values, a at 2131165857 through l at 2131165868.
     */
    public static final class Dimen {

        public static final int a = 2131165857;
        public static final int b = 2131165858;
        public static final int c = 2131165859;
        public static final int d = 2131165860;
        public static final int e = 2131165861;
        public static final int f = 2131165862;
        public static final int g = 2131165863;
        public static final int h = 2131165864;
        public static final int i = 2131165865;
        public static final int j = 2131165866;
        public static final int k = 2131165867;
        public static final int l = 2131165868;
    }

    /**
     * Names follow value order: lowercase a to z (2131230739 to 2131230764), then uppercase A to Z
     * with A at 2131230765 directly after z, then a0 to x0 from 2131231701. Field names are
     * case-sensitive, so a and A are separate constants.
     */
    public static final class Drawable2 {

        public static final int A = 2131230765;
        public static final int B = 2131230766;
        public static final int C = 2131230767;
        public static final int D = 2131230768;
        public static final int E = 2131230769;
        public static final int F = 2131230770;
        public static final int G = 2131230771;
        public static final int H = 2131230783;
        public static final int I = 2131230785;
        public static final int J = 2131230786;
        public static final int K = 2131230792;
        public static final int L = 2131230793;
        public static final int M = 2131230829;
        public static final int N = 2131230857;
        public static final int O = 2131230972;
        public static final int P = 2131231076;
        public static final int Q = 2131231210;
        public static final int R = 2131231281;
        public static final int S = 2131231282;
        public static final int T = 2131231380;
        public static final int U = 2131231432;
        public static final int V = 2131231433;
        public static final int W = 2131231434;
        public static final int X = 2131231435;
        public static final int Y = 2131231436;
        public static final int Z = 2131231699;
        /**
         * Declarations are sorted by name, interleaving a with a0 and b with b0, so neighbouring
         * lines are not neighbouring values.
         */
        public static final int a = 2131230739;
        public static final int a0 = 2131231701;
        public static final int b = 2131230740;
        public static final int b0 = 2131231845;
        public static final int c = 2131230741;
        public static final int c0 = 2131231848;
        public static final int d = 2131230742;
        public static final int d0 = 2131231849;
        public static final int e = 2131230743;
        public static final int e0 = 2131231850;
        public static final int f = 2131230744;
        public static final int f0 = 2131231972;
        public static final int g = 2131230745;
        public static final int g0 = 2131231976;
        public static final int h = 2131230746;
        public static final int h0 = 2131232164;
        public static final int i = 2131230747;
        public static final int i0 = 2131232165;
        public static final int j = 2131230748;
        public static final int j0 = 2131232166;
        public static final int k = 2131230749;
        public static final int k0 = 2131232167;
        public static final int l = 2131230750;
        public static final int l0 = 2131232168;
        public static final int m = 2131230751;
        public static final int m0 = 2131232169;
        public static final int n = 2131230752;
        public static final int n0 = 2131232170;
        public static final int o = 2131230753;
        public static final int o0 = 2131232171;
        public static final int p = 2131230754;
        public static final int p0 = 2131232172;
        public static final int q = 2131230755;
        public static final int q0 = 2131232173;
        public static final int r = 2131230756;
        public static final int r0 = 2131232174;
        public static final int s = 2131230757;
        public static final int s0 = 2131232175;
        public static final int t = 2131230758;
        public static final int t0 = 2131232176;
        public static final int u = 2131230759;
        public static final int u0 = 2131232189;
        public static final int v = 2131230760;
        public static final int v0 = 2131232191;
        public static final int w = 2131230761;
        public static final int w0 = 2131232240;
        public static final int x = 2131230762;
        public static final int x0 = 2131232248;
        public static final int y = 2131230763;
        public static final int z = 2131230764;
    }

    public static final class Id {

        public static final int a = 2131296270;
    }

    /**
     * Inside AppResources the simple name Integer means this nested class rather than
     * java.lang.Integer, so code in this file needing the boxed type must write java.lang.Integer.
     * Its values are a, then b to g consecutive from 2131427736 to 2131427741.
     */
    public static final class Integer {

        public static final int a = 2131427514;
        public static final int b = 2131427736;
        public static final int c = 2131427737;
        public static final int d = 2131427738;
        public static final int e = 2131427739;
        public static final int f = 2131427740;
        public static final int g = 2131427741;
    }

    public static final class Layout {

        public static final int a = 2131492864;
        public static final int b = 2131492865;
    }

    public static final class Raw {

        public static final int a = 2131689728;
    }

    /**
     * The same shadowing applies here: within AppResources, String names this class, so text
     * values must be typed java.lang.String. a to e are consecutive from 2131755317, and f and g
     * follow at 2131755492 and 2131755493.
     */
    public static final class String {

        public static final int a = 2131755317;
        public static final int b = 2131755318;
        public static final int c = 2131755319;
        public static final int d = 2131755320;
        public static final int e = 2131755321;
        public static final int f = 2131755492;
        public static final int g = 2131755493;
    }

    /**
     * Each int array is paired with a run of int constants counting up from 0 whose length equals
     * the array's length. The letters used by the six arrays (a, d, j, r, C, P) never appear among
     * the int field names, since one class cannot declare two fields with the same name. Adding or
     * removing an array entry breaks that match.
     */
    public static final class Styleable {

        /**
         * A and B continue the run s to z, so s through B count 0 to 9, one for each of the ten
         * entries of r, though they sit apart from that run in the listing.
         */
        public static final int A = 8;
        public static final int B = 9;
        /**
         * D to O count 0 to 11 for the twelve entries of C, and Q and R count 0 and 1 for the two
         * entries of P.
         */
        public static final int D = 0;
        public static final int E = 1;
        public static final int F = 2;
        public static final int G = 3;
        public static final int H = 4;
        public static final int I = 5;
        public static final int J = 6;
        public static final int K = 7;
        public static final int L = 8;
        public static final int M = 9;
        public static final int N = 10;
        public static final int O = 11;
        public static final int Q = 0;
        public static final int R = 1;
        /**
         * b and c count 0 and 1 for a, e to i count 0 to 4 for d, and k to q count 0 to 6 for j.
         */
        public static final int b = 0;
        public static final int c = 1;
        public static final int e = 0;
        public static final int f = 1;
        public static final int g = 2;
        public static final int h = 3;
        public static final int i = 4;
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        public static final int z = 7;

        /**
         * Both entries equal Attr values: Attr.o and Attr.p.
         */
        public static final int[] a = {
                2130903773,
                2130903836
        };

        /**
         * The last two entries equal Attr.a and Attr.m; the first, 16843173, is also the first
         * entry of P.
         */
        public static final int[] d = {
                16843173,
                16843551,
                16844359,
                2130903084,
                2130903509
        };

        /**
         * Exactly Attr.c through Attr.i in order, seven entries.
         */
        public static final int[] j = {
                2130903416,
                2130903417,
                2130903418,
                2130903419,
                2130903420,
                2130903421,
                2130903422
        };

        /**
         * The last five entries equal Attr.b, Attr.j, Attr.k, Attr.l and Attr.q; the first five
         * have no match in Attr.
         */
        public static final int[] r = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903414,
                2130903423,
                2130903424,
                2130903425,
                2130904005
        };

        /**
         * None of the twelve entries matches an Attr value, and they are in ascending order.
         */
        public static final int[] C = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        public static final int[] P = {
                16843173,
                16844052
        };
    }
}
