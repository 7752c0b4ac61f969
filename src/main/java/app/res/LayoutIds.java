package app.res;

/**
 * Holds 116 int fields, each assigned once in the static block below. Because they're blank finals
 * set there, none is a compile-time constant. Callers read them from this class at run time rather
 * than inlining the number, and none can be a switch case label.
 */
public final class LayoutIds {
  public static final int layoutIdA;

  public static final int layoutIdA0;

  public static final int layoutIdB;

  public static final int layoutIdB0;

  public static final int layoutIdC;

  public static final int layoutIdC0;

  public static final int layoutIdD;

  public static final int layoutIdD0;

  public static final int layoutIdE;

  public static final int layoutIdE0;

  public static final int layoutIdF;

  public static final int layoutIdF0;

  public static final int layoutIdG;

  public static final int layoutIdG0;

  public static final int layoutIdH;

  public static final int layoutIdH0;

  public static final int layoutIdI;

  public static final int layoutIdI0;

  public static final int layoutIdJ;

  public static final int layoutIdJ0;

  public static final int layoutIdK;

  public static final int layoutIdK0;

  public static final int layoutIdL;

  public static final int layoutIdL0;

  public static final int layoutIdM;

  public static final int layoutIdM0;

  public static final int layoutIdN;

  public static final int layoutIdN0;

  public static final int layoutIdO;

  public static final int layoutIdO0;

  public static final int layoutIdP;

  public static final int layoutIdP0;

  public static final int layoutIdQ;

  public static final int layoutIdQ0;

  public static final int layoutIdR;

  public static final int layoutIdR0;

  public static final int layoutIdS;

  public static final int layoutIdS0;

  public static final int layoutIdT;

  public static final int layoutIdT0;

  public static final int layoutIdU;

  public static final int layoutIdU0;

  public static final int layoutIdV;

  public static final int layoutIdV0;

  public static final int layoutIdW;

  public static final int layoutIdW0;

  public static final int layoutIdX;

  public static final int layoutIdX0;

  public static final int layoutIdY;

  public static final int layoutIdY0;

  public static final int layoutIdZ;

  public static final int layoutIdZ0;

  public static final int layoutIdLowerA;

  public static final int layoutIdLowerA0;

  /**
   * Suffix 1 fields exist only for layoutIdLowerA through layoutIdLowerL. From layoutIdLowerM on,
   * each letter has just its base and a suffix 0 field.
   */
  public static final int layoutIdLowerA1;

  public static final int layoutIdLowerB;

  public static final int layoutIdLowerB0;

  public static final int layoutIdLowerB1;

  public static final int layoutIdLowerC;

  public static final int layoutIdLowerC0;

  public static final int layoutIdLowerC1;

  public static final int layoutIdLowerD;

  public static final int layoutIdLowerD0;

  public static final int layoutIdLowerD1;

  public static final int layoutIdLowerE;

  public static final int layoutIdLowerE0;

  public static final int layoutIdLowerE1;

  public static final int layoutIdLowerF;

  public static final int layoutIdLowerF0;

  public static final int layoutIdLowerF1;

  public static final int layoutIdLowerG;

  public static final int layoutIdLowerG0;

  public static final int layoutIdLowerG1;

  public static final int layoutIdLowerH;

  public static final int layoutIdLowerH0;

  public static final int layoutIdLowerH1;

  public static final int layoutIdLowerI;

  public static final int layoutIdLowerI0;

  public static final int layoutIdLowerI1;

  public static final int layoutIdLowerJ;

  public static final int layoutIdLowerJ0;

  public static final int layoutIdLowerJ1;

  public static final int layoutIdLowerK;

  public static final int layoutIdLowerK0;

  public static final int layoutIdLowerK1;

  public static final int layoutIdLowerL;

  public static final int layoutIdLowerL0;

  public static final int layoutIdLowerL1;

  public static final int layoutIdLowerM;

  public static final int layoutIdLowerM0;

  public static final int layoutIdLowerN;

  public static final int layoutIdLowerN0;

  public static final int layoutIdLowerO;

  public static final int layoutIdLowerO0;

  public static final int layoutIdLowerP;

  public static final int layoutIdLowerP0;

  public static final int layoutIdLowerQ;

  public static final int layoutIdLowerQ0;

  public static final int layoutIdLowerR;

  public static final int layoutIdLowerR0;

  public static final int layoutIdLowerS;

  public static final int layoutIdLowerS0;

  public static final int layoutIdLowerT;

  public static final int layoutIdLowerT0;

  public static final int layoutIdLowerU;

  public static final int layoutIdLowerU0;

  public static final int layoutIdLowerV;

  public static final int layoutIdLowerV0;

  public static final int layoutIdLowerW;

  public static final int layoutIdLowerW0;

  public static final int layoutIdLowerX;

  public static final int layoutIdLowerX0;

  public static final int layoutIdLowerY;

  public static final int layoutIdLowerY0;

  public static final int layoutIdLowerZ;

  public static final int layoutIdLowerZ0;

  static {
    // Each blank final must be assigned exactly once here or the class won't compile; no line
    // reads another field, so the order of the lines doesn't matter. By value the fields are
    // distinct and ascend as follows: lowercase bases 2131558428 to 2131558589, then uppercase
    // bases 2131558590 to 2131558687, then lowercase suffix 0 from 2131558689 to 2131558732, then
    // uppercase suffix 0 from 2131558733 to 2131558905, and last lowercase suffix 1 from
    // 2131558908 to 2131558952. For example, layoutIdLowerZ is 2131558589 and layoutIdA is
    // 2131558590. The full span is 524.
    layoutIdA = 2131558590;
    layoutIdA0 = 2131558733;
    layoutIdB = 2131558591;
    layoutIdB0 = 2131558734;
    layoutIdC = 2131558592;
    layoutIdC0 = 2131558735;
    layoutIdD = 2131558593;
    layoutIdD0 = 2131558737;
    layoutIdE = 2131558597;
    layoutIdE0 = 2131558738;
    layoutIdF = 2131558598;
    layoutIdF0 = 2131558739;
    layoutIdG = 2131558599;
    layoutIdG0 = 2131558740;
    layoutIdH = 2131558600;
    layoutIdH0 = 2131558754;
    layoutIdI = 2131558601;
    layoutIdI0 = 2131558758;
    layoutIdJ = 2131558602;
    layoutIdJ0 = 2131558760;
    layoutIdK = 2131558603;
    layoutIdK0 = 2131558761;
    layoutIdL = 2131558604;
    layoutIdL0 = 2131558762;
    layoutIdM = 2131558605;
    layoutIdM0 = 2131558764;
    layoutIdN = 2131558606;
    layoutIdN0 = 2131558765;
    layoutIdO = 2131558615;
    layoutIdO0 = 2131558766;
    layoutIdP = 2131558616;
    layoutIdP0 = 2131558767;
    layoutIdQ = 2131558617;
    layoutIdQ0 = 2131558771;
    layoutIdR = 2131558619;
    layoutIdR0 = 2131558774;
    layoutIdS = 2131558620;
    layoutIdS0 = 2131558842;
    layoutIdT = 2131558621;
    layoutIdT0 = 2131558867;
    layoutIdU = 2131558623;
    layoutIdU0 = 2131558885;
    layoutIdV = 2131558624;
    layoutIdV0 = 2131558887;
    layoutIdW = 2131558625;
    layoutIdW0 = 2131558894;
    layoutIdX = 2131558626;
    layoutIdX0 = 2131558896;
    layoutIdY = 2131558658;
    layoutIdY0 = 2131558904;
    layoutIdZ = 2131558687;
    layoutIdZ0 = 2131558905;
    layoutIdLowerA = 2131558428;
    layoutIdLowerA0 = 2131558689;
    layoutIdLowerA1 = 2131558908;
    layoutIdLowerB = 2131558429;
    layoutIdLowerB0 = 2131558690;
    layoutIdLowerB1 = 2131558925;
    layoutIdLowerC = 2131558443;
    layoutIdLowerC0 = 2131558691;
    layoutIdLowerC1 = 2131558938;
    layoutIdLowerD = 2131558475;
    layoutIdLowerD0 = 2131558692;
    layoutIdLowerD1 = 2131558939;
    layoutIdLowerE = 2131558480;
    layoutIdLowerE0 = 2131558693;
    layoutIdLowerE1 = 2131558940;
    layoutIdLowerF = 2131558482;
    layoutIdLowerF0 = 2131558694;
    layoutIdLowerF1 = 2131558943;
    layoutIdLowerG = 2131558483;
    layoutIdLowerG0 = 2131558695;
    layoutIdLowerG1 = 2131558944;
    layoutIdLowerH = 2131558495;
    layoutIdLowerH0 = 2131558696;
    layoutIdLowerH1 = 2131558946;
    layoutIdLowerI = 2131558497;
    layoutIdLowerI0 = 2131558697;
    layoutIdLowerI1 = 2131558949;
    layoutIdLowerJ = 2131558498;
    layoutIdLowerJ0 = 2131558698;
    layoutIdLowerJ1 = 2131558950;
    layoutIdLowerK = 2131558499;
    layoutIdLowerK0 = 2131558699;
    layoutIdLowerK1 = 2131558951;
    layoutIdLowerL = 2131558501;
    layoutIdLowerL0 = 2131558700;
    layoutIdLowerL1 = 2131558952;
    layoutIdLowerM = 2131558502;
    layoutIdLowerM0 = 2131558701;
    layoutIdLowerN = 2131558514;
    layoutIdLowerN0 = 2131558705;
    layoutIdLowerO = 2131558518;
    layoutIdLowerO0 = 2131558706;
    layoutIdLowerP = 2131558532;
    layoutIdLowerP0 = 2131558707;
    layoutIdLowerQ = 2131558533;
    layoutIdLowerQ0 = 2131558708;
    layoutIdLowerR = 2131558549;
    layoutIdLowerR0 = 2131558710;
    layoutIdLowerS = 2131558561;
    layoutIdLowerS0 = 2131558712;
    layoutIdLowerT = 2131558563;
    layoutIdLowerT0 = 2131558713;
    layoutIdLowerU = 2131558564;
    layoutIdLowerU0 = 2131558716;
    layoutIdLowerV = 2131558565;
    layoutIdLowerV0 = 2131558720;
    layoutIdLowerW = 2131558586;
    layoutIdLowerW0 = 2131558723;
    layoutIdLowerX = 2131558587;
    layoutIdLowerX0 = 2131558726;
    layoutIdLowerY = 2131558588;
    layoutIdLowerY0 = 2131558729;
    layoutIdLowerZ = 2131558589;
    layoutIdLowerZ0 = 2131558732;
  }
}
