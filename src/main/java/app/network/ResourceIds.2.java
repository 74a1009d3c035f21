package app.network;

/**
 * String resource identifiers.
 */
public final class ResourceIds {

    /**
     * Fields are ordered by comparing their names as text, not as numbers, so loc_text_141 follows
     * loc_text_1409 and loc_text_15 follows loc_text_1492. The assigned values rise by one per
     * declared field in this same order. A new field inserted out of this order would break the
     * pairing between position and value.
     */
    public static final class StringIds {
        /**
         * This is the lowest value in the table, and every later value is counted up from it. For
         * example, loc_text_1406 is two fields below and holds 2132019090, which is this value
         * plus 2.
         */
        public static final int loc_text_1403 = 2132019088;
        /**
         * The gaps between neighbouring assigned values leave room for fields like this one. Here
         * 2132019088 and 2132019090 are two positions apart, so one slot lies between them.
         */
        public static final int loc_text_1405;
        public static final int loc_text_1406 = 2132019090;
        public static final int loc_text_1407;
        public static final int loc_text_1408;
        public static final int loc_text_1409;
        /**
         * Under text ordering, "141" sorts after "1410" is impossible but after "1409" is
         * required, so this field sits between the 1409 and 1410 entries. Moving it would shift
         * every later pairing by one.
         */
        public static final int loc_text_141;
        /**
         * The value 2132019095 is seven above 2132019088, which matches the seven fields declared
         * after loc_text_1403 and before this one.
         */
        public static final int loc_text_1410 = 2132019095;
        public static final int loc_text_1411 = 2132019096;
        public static final int loc_text_1413 = 2132019097;
        public static final int loc_text_1414 = 2132019098;
        public static final int loc_text_1416;
        public static final int loc_text_142;
        public static final int loc_text_1420 = 2132019101;
        public static final int loc_text_1421 = 2132019102;
        public static final int loc_text_1422;
        public static final int loc_text_1423 = 2132019104;
        public static final int loc_text_1424 = 2132019105;
        public static final int loc_text_1426;
        public static final int loc_text_1427;
        public static final int loc_text_1428 = 2132019108;
        public static final int loc_text_143 = 2132019109;
        public static final int loc_text_1430;
        public static final int loc_text_1431 = 2132019111;
        public static final int loc_text_1432 = 2132019112;
        public static final int loc_text_1434 = 2132019113;
        public static final int loc_text_1435;
        public static final int loc_text_1436;
        public static final int loc_text_1438;
        public static final int loc_text_1439;
        public static final int loc_text_144 = 2132019118;
        public static final int loc_text_1442;
        public static final int loc_text_1443;
        public static final int loc_text_1445 = 2132019121;
        public static final int loc_text_1447;
        public static final int loc_text_1449;
        public static final int loc_text_145 = 2132019124;
        public static final int loc_text_1452;
        public static final int loc_text_1453 = 2132019126;
        public static final int loc_text_1454 = 2132019127;
        public static final int loc_text_1459 = 2132019128;
        public static final int loc_text_1460;
        public static final int loc_text_1462 = 2132019130;
        public static final int loc_text_1464;
        public static final int loc_text_1465 = 2132019132;
        public static final int loc_text_1466 = 2132019133;
        public static final int loc_text_1467;
        public static final int loc_text_1468 = 2132019135;
        public static final int loc_text_1469 = 2132019136;
        public static final int loc_text_147;
        public static final int loc_text_1470;
        public static final int loc_text_1472 = 2132019139;
        public static final int loc_text_148;
        public static final int loc_text_149;
        public static final int loc_text_1492;
        /**
         * The two-digit name comes after loc_text_1492 because the character "5" sorts after "4"
         * at the second position. The value 2132019143 keeps the one-per-field count across that
         * jump.
         */
        public static final int loc_text_15 = 2132019143;
        public static final int loc_text_150 = 2132019144;
        public static final int loc_text_1503 = 2132019145;
        public static final int loc_text_1505 = 2132019146;
        public static final int loc_text_1506 = 2132019147;
        public static final int loc_text_1507;
        public static final int loc_text_1508 = 2132019149;
        public static final int loc_text_151;
        public static final int loc_text_1511;
        public static final int loc_text_1512;
        public static final int loc_text_1513;
        public static final int loc_text_1514 = 2132019154;
        public static final int loc_text_1515 = 2132019155;
        public static final int loc_text_1517 = 2132019156;
        public static final int loc_text_1518 = 2132019157;
        public static final int loc_text_1519;
        public static final int loc_text_152 = 2132019159;
        public static final int loc_text_1520;
        public static final int loc_text_1521 = 2132019161;
        public static final int loc_text_1522 = 2132019162;
        public static final int loc_text_1523 = 2132019163;
        public static final int loc_text_1524 = 2132019164;
        public static final int loc_text_1525 = 2132019165;
        public static final int loc_text_1527 = 2132019166;
        public static final int loc_text_1528 = 2132019167;
        public static final int loc_text_1529 = 2132019168;
        public static final int loc_text_153 = 2132019169;
        public static final int loc_text_1530 = 2132019170;
        public static final int loc_text_1531 = 2132019171;
        public static final int loc_text_1532;
        public static final int loc_text_1533;
        public static final int loc_text_1534;
        public static final int loc_text_1535;
        public static final int loc_text_1536;
        public static final int loc_text_1537 = 2132019177;
        public static final int loc_text_1538 = 2132019178;
        public static final int loc_text_1539 = 2132019179;
        public static final int loc_text_154 = 2132019180;
        public static final int loc_text_1540 = 2132019181;
        public static final int loc_text_1541;
        public static final int loc_text_1542;
        public static final int loc_text_1543;
        public static final int loc_text_1544;
        public static final int loc_text_155 = 2132019186;
        public static final int loc_text_1551 = 2132019187;
        public static final int loc_text_1553;
        public static final int loc_text_1554 = 2132019189;
        public static final int loc_text_1555 = 2132019190;
        public static final int loc_text_1556 = 2132019191;
        public static final int loc_text_1557 = 2132019192;
        public static final int loc_text_1558 = 2132019193;
        public static final int loc_text_1559;
        public static final int loc_text_156 = 2132019195;
        public static final int loc_text_1561;
        public static final int loc_text_1562;
        public static final int loc_text_1563;
        public static final int loc_text_1564;
        public static final int loc_text_1565;
        public static final int loc_text_1566;
        public static final int loc_text_1567;
        public static final int loc_text_1568;
        public static final int loc_text_1569 = 2132019204;
        public static final int loc_text_157 = 2132019205;
        public static final int loc_text_1571 = 2132019206;
        public static final int loc_text_1572;
        public static final int loc_text_1573;
        public static final int loc_text_1574 = 2132019209;
        public static final int loc_text_1581 = 2132019210;
        public static final int loc_text_1582 = 2132019211;
        public static final int loc_text_1587;
        public static final int loc_text_1588;
        public static final int loc_text_1589;
        public static final int loc_text_159 = 2132019215;
        public static final int loc_text_1590;
        public static final int loc_text_1591;
        public static final int loc_text_1593;
        public static final int loc_text_1594 = 2132019219;
        public static final int loc_text_1595 = 2132019220;
        public static final int loc_text_1597;
        public static final int loc_text_1598;
        public static final int loc_text_1599 = 2132019223;
        /**
         * Same text ordering: loc_text_16 follows loc_text_1599 and precedes loc_text_1601. Its
         * value 2132019224 is one above loc_text_1599's 2132019223.
         */
        public static final int loc_text_16 = 2132019224;
        public static final int loc_text_1601;
        public static final int loc_text_1602 = 2132019226;
        public static final int loc_text_1604;
        public static final int loc_text_1606;
        public static final int loc_text_1607;
        public static final int loc_text_1608 = 2132019230;
        public static final int loc_text_1609;
        public static final int loc_text_1610 = 2132019232;
        public static final int loc_text_1611;
        public static final int loc_text_1612 = 2132019234;
        public static final int loc_text_1613;
        public static final int loc_text_1614 = 2132019236;
        public static final int loc_text_1615;
        public static final int loc_text_1616;
        public static final int loc_text_1617 = 2132019239;
        public static final int loc_text_1618 = 2132019240;
        public static final int loc_text_1619 = 2132019241;
        public static final int loc_text_162 = 2132019242;
        public static final int loc_text_1620 = 2132019243;
        public static final int loc_text_1621;
        public static final int loc_text_1622;
        public static final int loc_text_1623;
        public static final int loc_text_1624 = 2132019247;
        public static final int loc_text_1625 = 2132019248;
        public static final int loc_text_1626;
        public static final int loc_text_1628;
        public static final int loc_text_1629;
        public static final int loc_text_1630;
        public static final int loc_text_1631 = 2132019253;
        public static final int loc_text_1633;
        public static final int loc_text_1634;
        public static final int loc_text_1635;
        public static final int loc_text_1636 = 2132019257;
        public static final int loc_text_1637 = 2132019258;
        public static final int loc_text_1639 = 2132019259;
        public static final int loc_text_164 = 2132019260;
        public static final int loc_text_1640;
        public static final int loc_text_1641;
        public static final int loc_text_1642;
        public static final int loc_text_1643;
        public static final int loc_text_1644;
        public static final int loc_text_165;
        public static final int loc_text_1651 = 2132019267;
        public static final int loc_text_1652 = 2132019268;
        public static final int loc_text_1653;
        public static final int loc_text_1657;
        public static final int loc_text_1658;
        public static final int loc_text_166 = 2132019272;
        public static final int loc_text_1660 = 2132019273;
        public static final int loc_text_1663;
        public static final int loc_text_1665;
        public static final int loc_text_1666;
        public static final int loc_text_1668 = 2132019277;
        public static final int loc_text_167 = 2132019278;
        public static final int loc_text_1670 = 2132019279;
        public static final int loc_text_1672 = 2132019280;
        public static final int loc_text_1673 = 2132019281;
        public static final int loc_text_1674;
        public static final int loc_text_1675;
        public static final int loc_text_1676 = 2132019284;
        public static final int loc_text_1678;
        public static final int loc_text_1679;
        public static final int loc_text_168;
        public static final int loc_text_1680 = 2132019288;
        public static final int loc_text_1681 = 2132019289;
        public static final int loc_text_1682;
        public static final int loc_text_1684 = 2132019291;
        public static final int loc_text_1685 = 2132019292;
        public static final int loc_text_1686 = 2132019293;
        public static final int loc_text_1687 = 2132019294;
        public static final int loc_text_1688;
        public static final int loc_text_1696 = 2132019296;
        public static final int loc_text_17;
        public static final int loc_text_1701;
        public static final int loc_text_1702 = 2132019299;
        public static final int loc_text_1703 = 2132019300;
        public static final int loc_text_1704 = 2132019301;
        public static final int loc_text_1708 = 2132019302;
        public static final int loc_text_1710;
        public static final int loc_text_1711;
        public static final int loc_text_1713 = 2132019305;
        public static final int loc_text_1715;
        public static final int loc_text_1716 = 2132019307;
        public static final int loc_text_1717 = 2132019308;
        public static final int loc_text_1718 = 2132019309;
        public static final int loc_text_1719;
        public static final int loc_text_1720;
        public static final int loc_text_1722;
        public static final int loc_text_1723;
        public static final int loc_text_1724 = 2132019314;
        public static final int loc_text_1725;
        public static final int loc_text_1726 = 2132019316;
        public static final int loc_text_1727 = 2132019317;
        public static final int loc_text_1730;
        public static final int loc_text_1731 = 2132019319;
        public static final int loc_text_1732 = 2132019320;
        public static final int loc_text_1733 = 2132019321;
        public static final int loc_text_1734 = 2132019322;
        public static final int loc_text_1735 = 2132019323;
        public static final int loc_text_1736 = 2132019324;
        public static final int loc_text_1738;
        public static final int loc_text_1739 = 2132019326;
        public static final int loc_text_1741;
        public static final int loc_text_1743;
        public static final int loc_text_1745;
        public static final int loc_text_1746 = 2132019330;
        public static final int loc_text_1748 = 2132019331;
        public static final int loc_text_1750;
        public static final int loc_text_1751 = 2132019333;
        public static final int loc_text_1755 = 2132019334;
        public static final int loc_text_1757 = 2132019335;
        public static final int loc_text_1758 = 2132019336;
        public static final int loc_text_1759;
        public static final int loc_text_176;
        public static final int loc_text_1760 = 2132019339;
        public static final int loc_text_1767 = 2132019340;
        public static final int loc_text_1769;
        public static final int loc_text_1770 = 2132019342;
        public static final int loc_text_1771;
        public static final int loc_text_1773;
        public static final int loc_text_1774 = 2132019345;
        public static final int loc_text_1775 = 2132019346;
        public static final int loc_text_1776 = 2132019347;
        public static final int loc_text_1777;
        public static final int loc_text_1779 = 2132019349;
        public static final int loc_text_1780;
        public static final int loc_text_1781 = 2132019351;
        public static final int loc_text_1782;
        public static final int loc_text_1783 = 2132019353;
        public static final int loc_text_1784;
        public static final int loc_text_1785 = 2132019355;
        public static final int loc_text_1786 = 2132019356;
        public static final int loc_text_1787;
        public static final int loc_text_1788;
        public static final int loc_text_1790 = 2132019359;
        public static final int loc_text_1791 = 2132019360;
        public static final int loc_text_1794 = 2132019361;
        public static final int loc_text_1797;
        public static final int loc_text_1798;
        public static final int loc_text_1799;
        public static final int loc_text_1804;
        public static final int loc_text_1805;
        public static final int loc_text_1809;
        public static final int loc_text_1811 = 2132019368;
        public static final int loc_text_1812 = 2132019369;
        public static final int loc_text_1813 = 2132019370;
        public static final int loc_text_1816;
        public static final int loc_text_1825;
        public static final int loc_text_1826;
        public static final int loc_text_1827 = 2132019374;
        public static final int loc_text_1828;
        public static final int loc_text_1829 = 2132019376;
        public static final int loc_text_183 = 2132019377;
        public static final int loc_text_1832;
        public static final int loc_text_1833 = 2132019379;
        public static final int loc_text_1836;
        public static final int loc_text_1837 = 2132019381;
        public static final int loc_text_1838 = 2132019382;
        public static final int loc_text_184 = 2132019383;
        public static final int loc_text_1840;
        public static final int loc_text_1844 = 2132019385;
        public static final int loc_text_1845 = 2132019386;
        public static final int loc_text_1846;
        public static final int loc_text_1847;
        public static final int loc_text_185 = 2132019389;
        public static final int loc_text_1851;
        public static final int loc_text_1853;
        public static final int loc_text_1854;
        public static final int loc_text_1857;
        public static final int loc_text_1859;
        public static final int loc_text_186 = 2132019395;
        public static final int loc_text_1862;
        public static final int loc_text_1863;
        public static final int loc_text_1864;
        public static final int loc_text_1866 = 2132019399;
        public static final int loc_text_1869;
        public static final int loc_text_187 = 2132019401;
        public static final int loc_text_1872 = 2132019402;
        public static final int loc_text_1873 = 2132019403;
        public static final int loc_text_1875;
        public static final int loc_text_1876 = 2132019405;
        public static final int loc_text_1877 = 2132019406;
        public static final int loc_text_188 = 2132019407;
        public static final int loc_text_1880;
        public static final int loc_text_1882 = 2132019409;
        public static final int loc_text_1883;
        public static final int loc_text_1886;
        public static final int loc_text_1887;
        public static final int loc_text_1888;
        public static final int loc_text_1889;
        public static final int loc_text_1890 = 2132019415;
        public static final int loc_text_1891;
        public static final int loc_text_1892;
        public static final int loc_text_1893 = 2132019418;
        public static final int loc_text_1895 = 2132019419;
        public static final int loc_text_1896 = 2132019420;
        public static final int loc_text_1898;
        public static final int loc_text_1899;
        public static final int loc_text_190 = 2132019423;
        public static final int loc_text_1900;
        public static final int loc_text_1901 = 2132019425;
        public static final int loc_text_1902;
        public static final int loc_text_1903 = 2132019427;
        public static final int loc_text_1904 = 2132019428;
        public static final int loc_text_1905 = 2132019429;
        public static final int loc_text_1906 = 2132019430;
        public static final int loc_text_1907;
        public static final int loc_text_1909;
        public static final int loc_text_1910;
        public static final int loc_text_1911;
        public static final int loc_text_1912;
        public static final int loc_text_1913 = 2132019436;
        public static final int loc_text_1916;
        public static final int loc_text_1917;
        public static final int loc_text_1918 = 2132019439;
        public static final int loc_text_1919 = 2132019440;
        public static final int loc_text_192 = 2132019441;
        public static final int loc_text_1920;
        public static final int loc_text_1921;
        public static final int loc_text_1923;
        public static final int loc_text_1924 = 2132019445;
        public static final int loc_text_1927;
        public static final int loc_text_193;
        public static final int loc_text_1930;
        public static final int loc_text_1931;
        public static final int loc_text_1932;
        public static final int loc_text_1933;
        public static final int loc_text_1934;
        public static final int loc_text_1936;
        public static final int loc_text_1938;
        public static final int loc_text_1939;
        public static final int loc_text_1940;
        public static final int loc_text_1941 = 2132019457;
        public static final int loc_text_1942 = 2132019458;
        public static final int loc_text_1943;
        public static final int loc_text_1945 = 2132019460;
        public static final int loc_text_1946;
        public static final int loc_text_1947;
        public static final int loc_text_1948 = 2132019463;
        public static final int loc_text_1949;
        public static final int loc_text_1950 = 2132019465;
        public static final int loc_text_1951;
        public static final int loc_text_1952 = 2132019467;
        public static final int loc_text_1953;
        public static final int loc_text_1954;
        public static final int loc_text_1957 = 2132019470;
        public static final int loc_text_1958;
        public static final int loc_text_196;
        public static final int loc_text_1963 = 2132019473;
        public static final int loc_text_1964;
        public static final int loc_text_1965 = 2132019475;
        public static final int loc_text_1966;
        public static final int loc_text_1967 = 2132019477;
        public static final int loc_text_1969;
        public static final int loc_text_197;
        public static final int loc_text_1971;
        public static final int loc_text_1972 = 2132019481;
        public static final int loc_text_1973;
        public static final int loc_text_1974 = 2132019483;
        public static final int loc_text_1975;
        public static final int loc_text_1976 = 2132019485;
        public static final int loc_text_1977;
        public static final int loc_text_1978 = 2132019487;
        public static final int loc_text_198;
        public static final int loc_text_1980;
        public static final int loc_text_1981 = 2132019490;
        public static final int loc_text_1983 = 2132019491;
        public static final int loc_text_1984;
        public static final int loc_text_1985 = 2132019493;
        public static final int loc_text_1987 = 2132019494;
        public static final int loc_text_1988;
        public static final int loc_text_1989 = 2132019496;
        public static final int loc_text_199;
        public static final int loc_text_1990;
        public static final int loc_text_1992 = 2132019499;
        public static final int loc_text_1993 = 2132019500;
        public static final int loc_text_1994 = 2132019501;
        public static final int loc_text_1995;
        public static final int loc_text_1996 = 2132019503;
        public static final int loc_text_1997 = 2132019504;
        public static final int loc_text_1998 = 2132019505;
        public static final int loc_text_1999 = 2132019506;
        /**
         * The single-digit name loc_text_2 sorts after loc_text_1999 and before loc_text_200. The
         * values 2132019506, 2132019507 and 2132019508 run without a gap across these three
         * fields.
         */
        public static final int loc_text_2 = 2132019507;
        public static final int loc_text_200 = 2132019508;
        public static final int loc_text_2000;
        public static final int loc_text_2001 = 2132019510;
        public static final int loc_text_2002 = 2132019511;
        public static final int loc_text_2003 = 2132019512;
        public static final int loc_text_2004 = 2132019513;
        public static final int loc_text_2005;
        public static final int loc_text_2006;
        public static final int loc_text_2007 = 2132019516;
        public static final int loc_text_2008;
        public static final int loc_text_2009 = 2132019518;
        public static final int loc_text_201;
        public static final int loc_text_2011;
        public static final int loc_text_2013 = 2132019521;
        public static final int loc_text_2014;
        public static final int loc_text_2015 = 2132019523;
        public static final int loc_text_2016 = 2132019524;
        public static final int loc_text_2017 = 2132019525;
        public static final int loc_text_2018;
        public static final int loc_text_202;
        public static final int loc_text_2024;
        public static final int loc_text_2025;
        public static final int loc_text_2026;
        public static final int loc_text_2027 = 2132019531;
        public static final int loc_text_2028;
        public static final int loc_text_2029;
        public static final int loc_text_2031 = 2132019534;
        public static final int loc_text_2032;
        public static final int loc_text_2033;
        public static final int loc_text_2034 = 2132019537;
        public static final int loc_text_2035;
        public static final int loc_text_2036 = 2132019539;
        public static final int loc_text_2037;
        public static final int loc_text_2038 = 2132019541;
        public static final int loc_text_2039 = 2132019542;
        public static final int loc_text_204;
        public static final int loc_text_2040;
        public static final int loc_text_2041 = 2132019545;
        public static final int loc_text_2043;
        public static final int loc_text_2045 = 2132019547;
        public static final int loc_text_2049;
        public static final int loc_text_205;
        public static final int loc_text_2050 = 2132019550;
        public static final int loc_text_2051 = 2132019551;
        public static final int loc_text_2052;
        public static final int loc_text_2055;
        public static final int loc_text_2057 = 2132019554;
        public static final int loc_text_2059;
        public static final int loc_text_2062;
        public static final int loc_text_2063 = 2132019557;
        public static final int loc_text_2065;
        public static final int loc_text_2068;
        public static final int loc_text_207 = 2132019560;
        public static final int loc_text_2071 = 2132019561;
        public static final int loc_text_2072 = 2132019562;
        public static final int loc_text_2078 = 2132019563;
        public static final int loc_text_2079;
        public static final int loc_text_208 = 2132019565;
        public static final int loc_text_2080 = 2132019566;
        public static final int loc_text_2081 = 2132019567;
        public static final int loc_text_2082 = 2132019568;
        public static final int loc_text_2083;
        public static final int loc_text_2084;
        public static final int loc_text_2087 = 2132019571;
        public static final int loc_text_2088 = 2132019572;
        public static final int loc_text_209;
        public static final int loc_text_2092 = 2132019574;
        public static final int loc_text_2097;
        public static final int loc_text_2098 = 2132019576;
        public static final int loc_text_2099 = 2132019577;
        /**
         * loc_text_21 lies between loc_text_2099 and loc_text_210 by text order. Its value
         * 2132019578 is one above loc_text_2099's 2132019577.
         */
        public static final int loc_text_21 = 2132019578;
        public static final int loc_text_210;
        public static final int loc_text_2100;
        public static final int loc_text_2102;
        public static final int loc_text_2103 = 2132019582;
        public static final int loc_text_2104 = 2132019583;
        public static final int loc_text_2105 = 2132019584;
        public static final int loc_text_2106 = 2132019585;
        public static final int loc_text_2107;
        public static final int loc_text_2108;
        public static final int loc_text_2109 = 2132019588;
        public static final int loc_text_2110;
        public static final int loc_text_2111 = 2132019590;
        public static final int loc_text_2112 = 2132019591;
        public static final int loc_text_2113;
        public static final int loc_text_2114;
        public static final int loc_text_2115 = 2132019594;
        public static final int loc_text_2116;
        public static final int loc_text_2117;
        public static final int loc_text_2118 = 2132019597;
        public static final int loc_text_2119;
        public static final int loc_text_212;
        public static final int loc_text_2120;
        public static final int loc_text_2121;
        public static final int loc_text_2122;
        public static final int loc_text_2123 = 2132019603;
        public static final int loc_text_2124 = 2132019604;
        /**
         * This is the highest value shown, 2132019605. It is 517 above the first value, one step
         * for each field declared after loc_text_1403 up to this line.
         */
        public static final int loc_text_2126 = 2132019605;
        /**
         * As the last field, this would take the next step after 2132019605 in the count. Any
         * field appended below it must continue that count so the table stays gap-free.
         */
        public static final int loc_text_2127;
    }
}
