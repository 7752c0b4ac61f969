package app.res;

/**
 * Holds 210 int fields, each assigned once in the static block below. Each is a blank final set
 * there rather than at its declaration, so none is a compile-time constant. Callers read the value
 * from this class at run time instead of having the number inlined, and none of these fields can
 * be used as a case label in a switch.
 */
public final class ViewIds {
  public static final int viewIdA;

  public static final int viewIdA0;

  public static final int viewIdA1;

  public static final int viewIdA2;

  public static final int viewIdB;

  public static final int viewIdB0;

  public static final int viewIdB1;

  public static final int viewIdB2;

  public static final int viewIdC;

  public static final int viewIdC0;

  public static final int viewIdC1;

  public static final int viewIdC2;

  public static final int viewIdD;

  public static final int viewIdD0;

  public static final int viewIdD1;

  public static final int viewIdD2;

  public static final int viewIdE;

  public static final int viewIdE0;

  public static final int viewIdE1;

  public static final int viewIdE2;

  public static final int viewIdF;

  public static final int viewIdF0;

  public static final int viewIdF1;

  public static final int viewIdF2;

  public static final int viewIdG;

  public static final int viewIdG0;

  public static final int viewIdG1;

  public static final int viewIdG2;

  public static final int viewIdH;

  public static final int viewIdH0;

  public static final int viewIdH1;

  public static final int viewIdH2;

  public static final int viewIdI;

  public static final int viewIdI0;

  public static final int viewIdI1;

  public static final int viewIdI2;

  public static final int viewIdJ;

  public static final int viewIdJ0;

  public static final int viewIdJ1;

  public static final int viewIdJ2;

  public static final int viewIdK;

  public static final int viewIdK0;

  public static final int viewIdK1;

  public static final int viewIdK2;

  public static final int viewIdL;

  public static final int viewIdL0;

  public static final int viewIdL1;

  public static final int viewIdL2;

  public static final int viewIdM;

  public static final int viewIdM0;

  public static final int viewIdM1;

  public static final int viewIdM2;

  public static final int viewIdN;

  public static final int viewIdN0;

  public static final int viewIdN1;

  public static final int viewIdN2;

  public static final int viewIdO;

  public static final int viewIdO0;

  public static final int viewIdO1;

  public static final int viewIdO2;

  public static final int viewIdP;

  public static final int viewIdP0;

  public static final int viewIdP1;

  public static final int viewIdP2;

  public static final int viewIdQ;

  public static final int viewIdQ0;

  public static final int viewIdQ1;

  public static final int viewIdQ2;

  public static final int viewIdR;

  public static final int viewIdR0;

  public static final int viewIdR1;

  public static final int viewIdR2;

  public static final int viewIdS;

  public static final int viewIdS0;

  public static final int viewIdS1;

  public static final int viewIdS2;

  public static final int viewIdT;

  public static final int viewIdT0;

  public static final int viewIdT1;

  public static final int viewIdT2;

  public static final int viewIdU;

  public static final int viewIdU0;

  public static final int viewIdU1;

  public static final int viewIdU2;

  public static final int viewIdV;

  public static final int viewIdV0;

  public static final int viewIdV1;

  public static final int viewIdV2;

  public static final int viewIdW;

  public static final int viewIdW0;

  public static final int viewIdW1;

  public static final int viewIdW2;

  public static final int viewIdX;

  public static final int viewIdX0;

  public static final int viewIdX1;

  public static final int viewIdX2;

  public static final int viewIdY;

  public static final int viewIdY0;

  public static final int viewIdY1;

  public static final int viewIdY2;

  public static final int viewIdZ;

  public static final int viewIdZ0;

  public static final int viewIdZ1;

  public static final int viewIdZ2;

  public static final int viewIdLowerA;

  public static final int viewIdLowerA0;

  public static final int viewIdLowerA1;

  public static final int viewIdLowerA2;

  /**
   * Only viewIdLowerA and viewIdLowerB have a suffix 3 field; every other letter stops at suffix
   * 2. These two hold the largest values in the class.
   */
  public static final int viewIdLowerA3;

  public static final int viewIdLowerB;

  public static final int viewIdLowerB0;

  public static final int viewIdLowerB1;

  public static final int viewIdLowerB2;

  public static final int viewIdLowerB3;

  public static final int viewIdLowerC;

  public static final int viewIdLowerC0;

  public static final int viewIdLowerC1;

  public static final int viewIdLowerC2;

  public static final int viewIdLowerD;

  public static final int viewIdLowerD0;

  public static final int viewIdLowerD1;

  public static final int viewIdLowerD2;

  public static final int viewIdLowerE;

  public static final int viewIdLowerE0;

  public static final int viewIdLowerE1;

  public static final int viewIdLowerE2;

  public static final int viewIdLowerF;

  public static final int viewIdLowerF0;

  public static final int viewIdLowerF1;

  public static final int viewIdLowerF2;

  public static final int viewIdLowerG;

  public static final int viewIdLowerG0;

  public static final int viewIdLowerG1;

  public static final int viewIdLowerG2;

  public static final int viewIdLowerH;

  public static final int viewIdLowerH0;

  public static final int viewIdLowerH1;

  public static final int viewIdLowerH2;

  public static final int viewIdLowerI;

  public static final int viewIdLowerI0;

  public static final int viewIdLowerI1;

  public static final int viewIdLowerI2;

  public static final int viewIdLowerJ;

  public static final int viewIdLowerJ0;

  public static final int viewIdLowerJ1;

  public static final int viewIdLowerJ2;

  public static final int viewIdLowerK;

  public static final int viewIdLowerK0;

  public static final int viewIdLowerK1;

  public static final int viewIdLowerK2;

  public static final int viewIdLowerL;

  public static final int viewIdLowerL0;

  public static final int viewIdLowerL1;

  public static final int viewIdLowerL2;

  public static final int viewIdLowerM;

  public static final int viewIdLowerM0;

  public static final int viewIdLowerM1;

  public static final int viewIdLowerM2;

  public static final int viewIdLowerN;

  public static final int viewIdLowerN0;

  public static final int viewIdLowerN1;

  public static final int viewIdLowerN2;

  public static final int viewIdLowerO;

  public static final int viewIdLowerO0;

  public static final int viewIdLowerO1;

  public static final int viewIdLowerO2;

  public static final int viewIdLowerP;

  public static final int viewIdLowerP0;

  public static final int viewIdLowerP1;

  public static final int viewIdLowerP2;

  public static final int viewIdLowerQ;

  public static final int viewIdLowerQ0;

  public static final int viewIdLowerQ1;

  public static final int viewIdLowerQ2;

  public static final int viewIdLowerR;

  public static final int viewIdLowerR0;

  public static final int viewIdLowerR1;

  public static final int viewIdLowerR2;

  public static final int viewIdLowerS;

  public static final int viewIdLowerS0;

  public static final int viewIdLowerS1;

  public static final int viewIdLowerS2;

  public static final int viewIdLowerT;

  public static final int viewIdLowerT0;

  public static final int viewIdLowerT1;

  public static final int viewIdLowerT2;

  public static final int viewIdLowerU;

  public static final int viewIdLowerU0;

  public static final int viewIdLowerU1;

  public static final int viewIdLowerU2;

  public static final int viewIdLowerV;

  public static final int viewIdLowerV0;

  public static final int viewIdLowerV1;

  public static final int viewIdLowerV2;

  public static final int viewIdLowerW;

  public static final int viewIdLowerW0;

  public static final int viewIdLowerW1;

  public static final int viewIdLowerW2;

  public static final int viewIdLowerX;

  public static final int viewIdLowerX0;

  public static final int viewIdLowerX1;

  public static final int viewIdLowerX2;

  public static final int viewIdLowerY;

  public static final int viewIdLowerY0;

  public static final int viewIdLowerY1;

  public static final int viewIdLowerY2;

  public static final int viewIdLowerZ;

  public static final int viewIdLowerZ0;

  public static final int viewIdLowerZ1;

  public static final int viewIdLowerZ2;

  static {
    // Every blank final above must be assigned exactly once in this block, or the class won't
    // compile, so a new field needs a line here too. No assignment reads another field, so the
    // lines can be reordered freely. By value the fields are distinct and strictly ascend in this
    // sequence: viewIdLowerA through viewIdLowerZ, then viewIdA through viewIdZ, then the suffix 0
    // fields (lowercase first, then uppercase), then suffix 1 and suffix 2 in the same way, and
    // last viewIdLowerA3 and viewIdLowerB3. This is not the declaration order above. For example,
    // viewIdLowerZ is 2131362198 and viewIdA is 2131362199, one apart. Likewise viewIdLowerZ2 is
    // 2131363425 and viewIdA2 is 2131363430.
    viewIdA = 2131362199;
    viewIdA0 = 2131362598;
    viewIdA1 = 2131363112;
    viewIdA2 = 2131363430;
    viewIdB = 2131362201;
    viewIdB0 = 2131362604;
    viewIdB1 = 2131363146;
    viewIdB2 = 2131363432;
    viewIdC = 2131362205;
    viewIdC0 = 2131362624;
    viewIdC1 = 2131363150;
    viewIdC2 = 2131363435;
    viewIdD = 2131362235;
    viewIdD0 = 2131362666;
    viewIdD1 = 2131363157;
    viewIdD2 = 2131363441;
    viewIdE = 2131362236;
    viewIdE0 = 2131362687;
    viewIdE1 = 2131363158;
    viewIdE2 = 2131363454;
    viewIdF = 2131362278;
    viewIdF0 = 2131362688;
    viewIdF1 = 2131363185;
    viewIdF2 = 2131363455;
    viewIdG = 2131362286;
    viewIdG0 = 2131362689;
    viewIdG1 = 2131363186;
    viewIdG2 = 2131363458;
    viewIdH = 2131362287;
    viewIdH0 = 2131362706;
    viewIdH1 = 2131363187;
    viewIdH2 = 2131363481;
    viewIdI = 2131362289;
    viewIdI0 = 2131362710;
    viewIdI1 = 2131363188;
    viewIdI2 = 2131363483;
    viewIdJ = 2131362296;
    viewIdJ0 = 2131362720;
    viewIdJ1 = 2131363192;
    viewIdJ2 = 2131363486;
    viewIdK = 2131362299;
    viewIdK0 = 2131362727;
    viewIdK1 = 2131363193;
    viewIdK2 = 2131363487;
    viewIdL = 2131362323;
    viewIdL0 = 2131362731;
    viewIdL1 = 2131363197;
    viewIdL2 = 2131363493;
    viewIdM = 2131362351;
    viewIdM0 = 2131362732;
    viewIdM1 = 2131363207;
    viewIdM2 = 2131363497;
    viewIdN = 2131362354;
    viewIdN0 = 2131362743;
    viewIdN1 = 2131363213;
    viewIdN2 = 2131363498;
    viewIdO = 2131362357;
    viewIdO0 = 2131362780;
    viewIdO1 = 2131363214;
    viewIdO2 = 2131363507;
    viewIdP = 2131362375;
    viewIdP0 = 2131362783;
    viewIdP1 = 2131363215;
    viewIdP2 = 2131363508;
    viewIdQ = 2131362379;
    viewIdQ0 = 2131362784;
    viewIdQ1 = 2131363216;
    viewIdQ2 = 2131363509;
    viewIdR = 2131362388;
    viewIdR0 = 2131362785;
    viewIdR1 = 2131363219;
    viewIdR2 = 2131363510;
    viewIdS = 2131362407;
    viewIdS0 = 2131362797;
    viewIdS1 = 2131363220;
    viewIdS2 = 2131363518;
    viewIdT = 2131362414;
    viewIdT0 = 2131362805;
    viewIdT1 = 2131363221;
    viewIdT2 = 2131363519;
    viewIdU = 2131362419;
    viewIdU0 = 2131362813;
    viewIdU1 = 2131363228;
    viewIdU2 = 2131363520;
    viewIdV = 2131362426;
    viewIdV0 = 2131362818;
    viewIdV1 = 2131363238;
    viewIdV2 = 2131363521;
    viewIdW = 2131362435;
    viewIdW0 = 2131362819;
    viewIdW1 = 2131363240;
    viewIdW2 = 2131363522;
    viewIdX = 2131362436;
    viewIdX0 = 2131362862;
    viewIdX1 = 2131363250;
    viewIdX2 = 2131363529;
    viewIdY = 2131362445;
    viewIdY0 = 2131362863;
    viewIdY1 = 2131363282;
    viewIdY2 = 2131363540;
    viewIdZ = 2131362446;
    viewIdZ0 = 2131362866;
    viewIdZ1 = 2131363288;
    viewIdZ2 = 2131363556;
    // The lowercase bases assigned from here run from 2131361876 to 2131362198, all below viewIdA.
    // The whole class spans 2131361876 to 2131363574, a difference of 1698. Within any one letter,
    // each suffix is larger than the last, e.g. viewIdLowerA is 2131361876, viewIdLowerA0 is
    // 2131362447 and viewIdLowerA3 is 2131363557.
    viewIdLowerA = 2131361876;
    viewIdLowerA0 = 2131362447;
    viewIdLowerA1 = 2131362870;
    viewIdLowerA2 = 2131363292;
    viewIdLowerA3 = 2131363557;
    viewIdLowerB = 2131361877;
    viewIdLowerB0 = 2131362506;
    viewIdLowerB1 = 2131362911;
    viewIdLowerB2 = 2131363306;
    viewIdLowerB3 = 2131363574;
    viewIdLowerC = 2131361878;
    viewIdLowerC0 = 2131362507;
    viewIdLowerC1 = 2131362927;
    viewIdLowerC2 = 2131363317;
    viewIdLowerD = 2131361919;
    viewIdLowerD0 = 2131362514;
    viewIdLowerD1 = 2131362948;
    viewIdLowerD2 = 2131363319;
    viewIdLowerE = 2131361920;
    viewIdLowerE0 = 2131362519;
    viewIdLowerE1 = 2131362950;
    viewIdLowerE2 = 2131363333;
    viewIdLowerF = 2131361963;
    viewIdLowerF0 = 2131362526;
    viewIdLowerF1 = 2131362953;
    viewIdLowerF2 = 2131363334;
    viewIdLowerG = 2131361972;
    viewIdLowerG0 = 2131362543;
    viewIdLowerG1 = 2131362962;
    viewIdLowerG2 = 2131363335;
    viewIdLowerH = 2131362023;
    viewIdLowerH0 = 2131362544;
    viewIdLowerH1 = 2131362965;
    viewIdLowerH2 = 2131363337;
    viewIdLowerI = 2131362030;
    viewIdLowerI0 = 2131362545;
    viewIdLowerI1 = 2131362978;
    viewIdLowerI2 = 2131363359;
    viewIdLowerJ = 2131362033;
    viewIdLowerJ0 = 2131362546;
    viewIdLowerJ1 = 2131362981;
    viewIdLowerJ2 = 2131363365;
    viewIdLowerK = 2131362034;
    viewIdLowerK0 = 2131362548;
    viewIdLowerK1 = 2131362983;
    viewIdLowerK2 = 2131363373;
    viewIdLowerL = 2131362048;
    viewIdLowerL0 = 2131362550;
    viewIdLowerL1 = 2131362991;
    viewIdLowerL2 = 2131363379;
    viewIdLowerM = 2131362049;
    viewIdLowerM0 = 2131362551;
    viewIdLowerM1 = 2131362992;
    viewIdLowerM2 = 2131363403;
    viewIdLowerN = 2131362063;
    viewIdLowerN0 = 2131362558;
    viewIdLowerN1 = 2131362993;
    viewIdLowerN2 = 2131363407;
    viewIdLowerO = 2131362072;
    viewIdLowerO0 = 2131362560;
    viewIdLowerO1 = 2131362994;
    viewIdLowerO2 = 2131363409;
    viewIdLowerP = 2131362076;
    viewIdLowerP0 = 2131362562;
    viewIdLowerP1 = 2131363008;
    viewIdLowerP2 = 2131363410;
    viewIdLowerQ = 2131362079;
    viewIdLowerQ0 = 2131362563;
    viewIdLowerQ1 = 2131363010;
    viewIdLowerQ2 = 2131363412;
    viewIdLowerR = 2131362089;
    viewIdLowerR0 = 2131362565;
    viewIdLowerR1 = 2131363012;
    viewIdLowerR2 = 2131363413;
    viewIdLowerS = 2131362107;
    viewIdLowerS0 = 2131362566;
    viewIdLowerS1 = 2131363014;
    viewIdLowerS2 = 2131363414;
    viewIdLowerT = 2131362112;
    viewIdLowerT0 = 2131362567;
    viewIdLowerT1 = 2131363021;
    viewIdLowerT2 = 2131363415;
    viewIdLowerU = 2131362152;
    viewIdLowerU0 = 2131362568;
    viewIdLowerU1 = 2131363026;
    viewIdLowerU2 = 2131363416;
    viewIdLowerV = 2131362161;
    viewIdLowerV0 = 2131362587;
    viewIdLowerV1 = 2131363043;
    viewIdLowerV2 = 2131363417;
    viewIdLowerW = 2131362184;
    viewIdLowerW0 = 2131362590;
    viewIdLowerW1 = 2131363068;
    viewIdLowerW2 = 2131363419;
    viewIdLowerX = 2131362191;
    viewIdLowerX0 = 2131362591;
    viewIdLowerX1 = 2131363093;
    viewIdLowerX2 = 2131363422;
    viewIdLowerY = 2131362197;
    viewIdLowerY0 = 2131362593;
    viewIdLowerY1 = 2131363099;
    viewIdLowerY2 = 2131363423;
    viewIdLowerZ = 2131362198;
    viewIdLowerZ0 = 2131362597;
    viewIdLowerZ1 = 2131363103;
    viewIdLowerZ2 = 2131363425;
  }
}
