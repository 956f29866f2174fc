/*
 * Holds one flat response record of 66 nullable String, Integer, Double and Date fields on top of
 * ExtRspBaseBO, with plain getters and setters and no other logic. Callers build it with the
 * no-argument constructor and fill it through setters. equals, hashCode and toString then read
 * every field through its getter, in declaration order. equals and hashCode both start from the
 * superclass result and then fold in the same fields, so equal objects produce equal hashes. No
 * method here checks, converts or copies a value: whatever is set is stored, returned, compared
 * and printed as is.
 */
package com.zenronix.enquiry.api.external.bo;

import java.util.Date;

/**
 * equals and hashCode call the ExtRspBaseBO versions before looking at any field declared here, so
 * the superclass decides part of equality. toString prints only the fields declared in this class.
 */
public class ExtQryPropertyRightListingServiceRspBO extends ExtRspBaseBO {

    /**
     * Stream version used by Java serialization when the type is serializable. Data written under
     * one value cannot be read back by a class that carries another, so change it only when old
     * serialized forms should be rejected.
     */
    private static final long serialVersionUID = -5291288024311613365L;
    /**
     * Every field is a reference type and is null after construction. None is final, and no method
     * fills in a default. String fields such as this one compare exactly: case and surrounding
     * spaces matter, so "A" and "a " differ, and a String never equals null.
     */
    private String id;
    /**
     * Integer fields are boxed, so null and 0 are different values. They differ in equals, they
     * add different amounts to the hash (43 for null, 0 for zero), and toString prints them
     * differently ("null" versus "0").
     */
    private Integer bmxz;
    private String xmbh;
    private Integer wqlx;
    private String xmmc;
    private Integer xmzt;
    private Integer fisgz;
    private Integer zcly;
    private String xmbq;
    private String zcms;
    private String ssyxgmq;
    private String gyqtcqqk;
    private String qtcqqk;
    private String bdszds;
    private String bdszdshi;
    private String bdszdqx;
    private String bdszdxx;
    private String zyxxpl;
    private String qtplnr;
    private Integer zclb;
    private String fassagency;
    private Integer fappagency;
    private String fisagency;
    private String fagencyname;
    /**
     * One of the two Date fields. The setter stores the caller's Date reference and the getter
     * hands the same reference out. A later setTime on that Date, by any holder, therefore changes
     * this object's equality and hash.
     */
    private Date fappagencydate;
    /**
     * Compared with Date.equals, so two distinct Date objects naming the same millisecond count as
     * equal.
     */
    private Date fassdate;
    /**
     * Declared as an Integer, so it is compared and hashed by numeric value like bmxz, not as a
     * Date.
     */
    private Integer fisassdate;
    /**
     * Double fields compare with Double.equals, which looks at the bit pattern rather than ==. So
     * 0.0 and -0.0 are not equal, while two NaN values are equal. A value from arithmetic such as
     * 0.1 + 0.2 does not equal a stored 0.3.
     */
    private Double fbookvalue;
    private Double fassvalue;
    /**
     * The underscore is kept in getFassvalue_yw and setFassvalue_yw. JavaBeans introspection
     * therefore sees the property as fassvalue_yw, and any name-based mapping must use that exact
     * spelling.
     */
    private String fassvalue_yw;
    private Double zcyz;
    private String gzyjlb;
    private String plfs;
    private String xzplqsrq;
    private Integer plggq;
    private String jyfs;
    private Integer wljjlx;
    private String fnointention;
    private Integer fextendday;
    private Integer fcycle;
    private String zssj;
    private String zsdd;
    private String lxrxx;
    private String jjfs;
    private Double zrdanj;
    private String jldw;
    /**
     * Held as a Double, not a whole number. toString prints it through Double.toString, so 5
     * appears as 5.0 and 12345678.0 appears as 1.2345678E7.
     */
    private Double sl;
    private Double sjzj;
    private Double zrdj;
    private String wdjsm;
    private Integer zffs;
    private String fqzfyq;
    private String zrxgqttj;
    private String srfzgtj;
    private String tssx;
    private Integer sfjnbzj;
    /**
     * Double like fbookvalue: two amounts that print the same after rounding elsewhere may still
     * differ here if their bits differ.
     */
    private Double bzjje;
    private String jnsj;
    /**
     * Integer whose property name also keeps an underscore. getJnsj_gzr and setJnsj_gzr use the
     * same spelling, and toString labels it jnsj_gzr.
     */
    private Integer jnsj_gzr;
    private String jnfs;
    private String bzjsm;
    private String hylxr;
    private String hylxdh;
    private String yxsrfdlcn;
    private String plksrq;
    private String pljsrq;

    /**
     * Leaves all 66 fields null; every value comes later through the setters. The superclass
     * no-argument constructor runs first, implicitly.
     */
    public ExtQryPropertyRightListingServiceRspBO() {
    }

    /**
     * True only when the argument is this class or a subclass, accepts this object through
     * canEqual, passes the superclass equals, and matches on all 66 fields read through getters.
     * Example: both objects have id "A", one has bmxz null and the other has 0. The id step
     * passes, and the bmxz step returns false.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, without reading any field, which keeps x.equals(x)
        // true even if a getter is overridden.
        if (o == this) {
            return true;
        } else if (!(o instanceof ExtQryPropertyRightListingServiceRspBO)) {
            return false;
        } else {
            // The cast cannot throw here because the instanceof test above passed.
            ExtQryPropertyRightListingServiceRspBO other = (ExtQryPropertyRightListingServiceRspBO)o;
            // Asks the other object, not this one, whether it accepts this one. A subclass that
            // overrides canEqual to require its own type makes both a.equals(b) and b.equals(a)
            // false, so the relation stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Labeled-block form of the field test. When both values are null, or when they
                // are equal, the break skips to the next field. Any other case falls through to
                // the return false. It behaves exactly like the plain if form used for bmxz.
                idCheck: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        // Both null counts as a match. One null and one set is a mismatch,
                        // whichever side holds the null.
                        if (other$id == null) {
                            break idCheck;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idCheck;
                    }

                    return false;
                }

                // Plain form of the same test: return false on a mismatch, otherwise continue.
                // Fields are tested in declaration order and the first mismatch stops the method,
                // so getters of later fields are not called.
                Object this$bmxz = this.getBmxz();
                Object other$bmxz = other.getBmxz();
                if (this$bmxz == null) {
                    if (other$bmxz != null) {
                        return false;
                    }
                } else if (!this$bmxz.equals(other$bmxz)) {
                    return false;
                }

                // String equality is by content, so two separately built Strings with the same
                // characters match even though == between them may be false.
                Object this$xmbh = this.getXmbh();
                Object other$xmbh = other.getXmbh();
                if (this$xmbh == null) {
                    if (other$xmbh != null) {
                        return false;
                    }
                } else if (!this$xmbh.equals(other$xmbh)) {
                    return false;
                }

                // Integer.equals compares values, not references. Two separately boxed Integers of
                // 1000 match here, even though == between them can be false outside the small
                // cached range.
                wqlxCheck: {
                    Object this$wqlx = this.getWqlx();
                    Object other$wqlx = other.getWqlx();
                    if (this$wqlx == null) {
                        if (other$wqlx == null) {
                            break wqlxCheck;
                        }
                    } else if (this$wqlx.equals(other$wqlx)) {
                        break wqlxCheck;
                    }

                    return false;
                }

                // Content match only. Unicode strings that look alike but use different code
                // points, such as composed and decomposed accents, do not match.
                Object this$xmmc = this.getXmmc();
                Object other$xmmc = other.getXmmc();
                if (this$xmmc == null) {
                    if (other$xmmc != null) {
                        return false;
                    }
                } else if (!this$xmmc.equals(other$xmmc)) {
                    return false;
                }

                // An Integer field compared by value. Null on both sides passes, so two objects
                // that never set it agree on it.
                xmztCheck: {
                    Object this$xmzt = this.getXmzt();
                    Object other$xmzt = other.getXmzt();
                    if (this$xmzt == null) {
                        if (other$xmzt == null) {
                            break xmztCheck;
                        }
                    } else if (this$xmzt.equals(other$xmzt)) {
                        break xmztCheck;
                    }

                    return false;
                }

                // Another Integer test. The getter's Integer return type means the other value,
                // when non-null, is always an Integer here.
                fisgzCheck: {
                    Object this$fisgz = this.getFisgz();
                    Object other$fisgz = other.getFisgz();
                    if (this$fisgz == null) {
                        if (other$fisgz == null) {
                            break fisgzCheck;
                        }
                    } else if (this$fisgz.equals(other$fisgz)) {
                        break fisgzCheck;
                    }

                    return false;
                }

                // Plain-form Integer check, identical in outcome to the labeled ones. Reordering
                // these blocks changes which getter runs first, but not the result.
                Object this$zcly = this.getZcly();
                Object other$zcly = other.getZcly();
                if (this$zcly == null) {
                    if (other$zcly != null) {
                        return false;
                    }
                } else if (!this$zcly.equals(other$zcly)) {
                    return false;
                }

                Object this$xmbq = this.getXmbq();
                Object other$xmbq = other.getXmbq();
                if (this$xmbq == null) {
                    if (other$xmbq != null) {
                        return false;
                    }
                } else if (!this$xmbq.equals(other$xmbq)) {
                    return false;
                }

                // String test. Trailing newlines or spaces in long text count, so text that was
                // trimmed on one side only will not match.
                zcmsCheck: {
                    Object this$zcms = this.getZcms();
                    Object other$zcms = other.getZcms();
                    if (this$zcms == null) {
                        if (other$zcms == null) {
                            break zcmsCheck;
                        }
                    } else if (this$zcms.equals(other$zcms)) {
                        break zcmsCheck;
                    }

                    return false;
                }

                // A String compared exactly, with no trimming or case folding anywhere in this
                // class.
                Object this$ssyxgmq = this.getSsyxgmq();
                Object other$ssyxgmq = other.getSsyxgmq();
                if (this$ssyxgmq == null) {
                    if (other$ssyxgmq != null) {
                        return false;
                    }
                } else if (!this$ssyxgmq.equals(other$ssyxgmq)) {
                    return false;
                }

                // Labeled String test. The break path is taken only for both-null or equal
                // content.
                gyqtcqqkCheck: {
                    Object this$gyqtcqqk = this.getGyqtcqqk();
                    Object other$gyqtcqqk = other.getGyqtcqqk();
                    if (this$gyqtcqqk == null) {
                        if (other$gyqtcqqk == null) {
                            break gyqtcqqkCheck;
                        }
                    } else if (this$gyqtcqqk.equals(other$gyqtcqqk)) {
                        break gyqtcqqkCheck;
                    }

                    return false;
                }

                qtcqqkCheck: {
                    Object this$qtcqqk = this.getQtcqqk();
                    Object other$qtcqqk = other.getQtcqqk();
                    if (this$qtcqqk == null) {
                        if (other$qtcqqk == null) {
                            break qtcqqkCheck;
                        }
                    } else if (this$qtcqqk.equals(other$qtcqqk)) {
                        break qtcqqkCheck;
                    }

                    return false;
                }

                bdszdsCheck: {
                    Object this$bdszds = this.getBdszds();
                    Object other$bdszds = other.getBdszds();
                    if (this$bdszds == null) {
                        if (other$bdszds == null) {
                            break bdszdsCheck;
                        }
                    } else if (this$bdszds.equals(other$bdszds)) {
                        break bdszdsCheck;
                    }

                    return false;
                }

                // String test. Nothing relates this field to its neighbours; each field is checked
                // on its own.
                Object this$bdszdshi = this.getBdszdshi();
                Object other$bdszdshi = other.getBdszdshi();
                if (this$bdszdshi == null) {
                    if (other$bdszdshi != null) {
                        return false;
                    }
                } else if (!this$bdszdshi.equals(other$bdszdshi)) {
                    return false;
                }

                bdszdqxCheck: {
                    Object this$bdszdqx = this.getBdszdqx();
                    Object other$bdszdqx = other.getBdszdqx();
                    if (this$bdszdqx == null) {
                        if (other$bdszdqx == null) {
                            break bdszdqxCheck;
                        }
                    } else if (this$bdszdqx.equals(other$bdszdqx)) {
                        break bdszdqxCheck;
                    }

                    return false;
                }

                bdszdxxCheck: {
                    Object this$bdszdxx = this.getBdszdxx();
                    Object other$bdszdxx = other.getBdszdxx();
                    if (this$bdszdxx == null) {
                        if (other$bdszdxx == null) {
                            break bdszdxxCheck;
                        }
                    } else if (this$bdszdxx.equals(other$bdszdxx)) {
                        break bdszdxxCheck;
                    }

                    return false;
                }

                // A String match on full content, whatever its length.
                zyxxplCheck: {
                    Object this$zyxxpl = this.getZyxxpl();
                    Object other$zyxxpl = other.getZyxxpl();
                    if (this$zyxxpl == null) {
                        if (other$zyxxpl == null) {
                            break zyxxplCheck;
                        }
                    } else if (this$zyxxpl.equals(other$zyxxpl)) {
                        break zyxxplCheck;
                    }

                    return false;
                }

                Object this$qtplnr = this.getQtplnr();
                Object other$qtplnr = other.getQtplnr();
                if (this$qtplnr == null) {
                    if (other$qtplnr != null) {
                        return false;
                    }
                } else if (!this$qtplnr.equals(other$qtplnr)) {
                    return false;
                }

                // Integer test by value. Null and 0 are distinct outcomes here.
                zclbCheck: {
                    Object this$zclb = this.getZclb();
                    Object other$zclb = other.getZclb();
                    if (this$zclb == null) {
                        if (other$zclb == null) {
                            break zclbCheck;
                        }
                    } else if (this$zclb.equals(other$zclb)) {
                        break zclbCheck;
                    }

                    return false;
                }

                Object this$fassagency = this.getFassagency();
                Object other$fassagency = other.getFassagency();
                if (this$fassagency == null) {
                    if (other$fassagency != null) {
                        return false;
                    }
                } else if (!this$fassagency.equals(other$fassagency)) {
                    return false;
                }

                // Integer compared by value, the same rule as bmxz.
                fappagencyCheck: {
                    Object this$fappagency = this.getFappagency();
                    Object other$fappagency = other.getFappagency();
                    if (this$fappagency == null) {
                        if (other$fappagency == null) {
                            break fappagencyCheck;
                        }
                    } else if (this$fappagency.equals(other$fappagency)) {
                        break fappagencyCheck;
                    }

                    return false;
                }

                fisagencyCheck: {
                    Object this$fisagency = this.getFisagency();
                    Object other$fisagency = other.getFisagency();
                    if (this$fisagency == null) {
                        if (other$fisagency == null) {
                            break fisagencyCheck;
                        }
                    } else if (this$fisagency.equals(other$fisagency)) {
                        break fisagencyCheck;
                    }

                    return false;
                }

                Object this$fagencyname = this.getFagencyname();
                Object other$fagencyname = other.getFagencyname();
                if (this$fagencyname == null) {
                    if (other$fagencyname != null) {
                        return false;
                    }
                } else if (!this$fagencyname.equals(other$fagencyname)) {
                    return false;
                }

                // Date.equals compares getTime() values, so two Dates for the same millisecond
                // match even when they are different objects.
                fappagencydateCheck: {
                    Object this$fappagencydate = this.getFappagencydate();
                    Object other$fappagencydate = other.getFappagencydate();
                    if (this$fappagencydate == null) {
                        if (other$fappagencydate == null) {
                            break fappagencydateCheck;
                        }
                    } else if (this$fappagencydate.equals(other$fappagencydate)) {
                        break fappagencydateCheck;
                    }

                    return false;
                }

                // Second Date field, compared by millisecond value in the same way.
                Object this$fassdate = this.getFassdate();
                Object other$fassdate = other.getFassdate();
                if (this$fassdate == null) {
                    if (other$fassdate != null) {
                        return false;
                    }
                } else if (!this$fassdate.equals(other$fassdate)) {
                    return false;
                }

                // Integer test, by numeric value, even though it sits among the Date checks.
                Object this$fisassdate = this.getFisassdate();
                Object other$fisassdate = other.getFisassdate();
                if (this$fisassdate == null) {
                    if (other$fisassdate != null) {
                        return false;
                    }
                } else if (!this$fisassdate.equals(other$fisassdate)) {
                    return false;
                }

                // Double.equals compares bit patterns, so 0.0 against -0.0 fails and NaN against
                // NaN passes. This agrees with Double.hashCode, which keeps equals and hashCode
                // consistent.
                fbookvalueCheck: {
                    Object this$fbookvalue = this.getFbookvalue();
                    Object other$fbookvalue = other.getFbookvalue();
                    if (this$fbookvalue == null) {
                        if (other$fbookvalue == null) {
                            break fbookvalueCheck;
                        }
                    } else if (this$fbookvalue.equals(other$fbookvalue)) {
                        break fbookvalueCheck;
                    }

                    return false;
                }

                // Double test with the same bit-level rule. No tolerance is applied, so 100.0 and
                // 100.00000000000001 differ.
                Object this$fassvalue = this.getFassvalue();
                Object other$fassvalue = other.getFassvalue();
                if (this$fassvalue == null) {
                    if (other$fassvalue != null) {
                        return false;
                    }
                } else if (!this$fassvalue.equals(other$fassvalue)) {
                    return false;
                }

                // String check for the property spelled with an underscore. Its getter carries the
                // same underscore.
                fassvalue_ywCheck: {
                    Object this$fassvalue_yw = this.getFassvalue_yw();
                    Object other$fassvalue_yw = other.getFassvalue_yw();
                    if (this$fassvalue_yw == null) {
                        if (other$fassvalue_yw == null) {
                            break fassvalue_ywCheck;
                        }
                    } else if (this$fassvalue_yw.equals(other$fassvalue_yw)) {
                        break fassvalue_ywCheck;
                    }

                    return false;
                }

                // Double compared exactly, like fbookvalue.
                zcyzCheck: {
                    Object this$zcyz = this.getZcyz();
                    Object other$zcyz = other.getZcyz();
                    if (this$zcyz == null) {
                        if (other$zcyz == null) {
                            break zcyzCheck;
                        }
                    } else if (this$zcyz.equals(other$zcyz)) {
                        break zcyzCheck;
                    }

                    return false;
                }

                gzyjlbCheck: {
                    Object this$gzyjlb = this.getGzyjlb();
                    Object other$gzyjlb = other.getGzyjlb();
                    if (this$gzyjlb == null) {
                        if (other$gzyjlb == null) {
                            break gzyjlbCheck;
                        }
                    } else if (this$gzyjlb.equals(other$gzyjlb)) {
                        break gzyjlbCheck;
                    }

                    return false;
                }

                plfsCheck: {
                    Object this$plfs = this.getPlfs();
                    Object other$plfs = other.getPlfs();
                    if (this$plfs == null) {
                        if (other$plfs == null) {
                            break plfsCheck;
                        }
                    } else if (this$plfs.equals(other$plfs)) {
                        break plfsCheck;
                    }

                    return false;
                }

                Object this$xzplqsrq = this.getXzplqsrq();
                Object other$xzplqsrq = other.getXzplqsrq();
                if (this$xzplqsrq == null) {
                    if (other$xzplqsrq != null) {
                        return false;
                    }
                } else if (!this$xzplqsrq.equals(other$xzplqsrq)) {
                    return false;
                }

                // Integer test by value.
                plggqCheck: {
                    Object this$plggq = this.getPlggq();
                    Object other$plggq = other.getPlggq();
                    if (this$plggq == null) {
                        if (other$plggq == null) {
                            break plggqCheck;
                        }
                    } else if (this$plggq.equals(other$plggq)) {
                        break plggqCheck;
                    }

                    return false;
                }

                Object this$jyfs = this.getJyfs();
                Object other$jyfs = other.getJyfs();
                if (this$jyfs == null) {
                    if (other$jyfs != null) {
                        return false;
                    }
                } else if (!this$jyfs.equals(other$jyfs)) {
                    return false;
                }

                // Integer test by value. Null on exactly one side ends the method with false.
                wljjlxCheck: {
                    Object this$wljjlx = this.getWljjlx();
                    Object other$wljjlx = other.getWljjlx();
                    if (this$wljjlx == null) {
                        if (other$wljjlx == null) {
                            break wljjlxCheck;
                        }
                    } else if (this$wljjlx.equals(other$wljjlx)) {
                        break wljjlxCheck;
                    }

                    return false;
                }

                Object this$fnointention = this.getFnointention();
                Object other$fnointention = other.getFnointention();
                if (this$fnointention == null) {
                    if (other$fnointention != null) {
                        return false;
                    }
                } else if (!this$fnointention.equals(other$fnointention)) {
                    return false;
                }

                // Integer test. Boxed values compare by int value, so 30 equals 30 regardless of
                // how each was boxed.
                fextenddayCheck: {
                    Object this$fextendday = this.getFextendday();
                    Object other$fextendday = other.getFextendday();
                    if (this$fextendday == null) {
                        if (other$fextendday == null) {
                            break fextenddayCheck;
                        }
                    } else if (this$fextendday.equals(other$fextendday)) {
                        break fextenddayCheck;
                    }

                    return false;
                }

                fcycleCheck: {
                    Object this$fcycle = this.getFcycle();
                    Object other$fcycle = other.getFcycle();
                    if (this$fcycle == null) {
                        if (other$fcycle == null) {
                            break fcycleCheck;
                        }
                    } else if (this$fcycle.equals(other$fcycle)) {
                        break fcycleCheck;
                    }

                    return false;
                }

                Object this$zssj = this.getZssj();
                Object other$zssj = other.getZssj();
                if (this$zssj == null) {
                    if (other$zssj != null) {
                        return false;
                    }
                } else if (!this$zssj.equals(other$zssj)) {
                    return false;
                }

                Object this$zsdd = this.getZsdd();
                Object other$zsdd = other.getZsdd();
                if (this$zsdd == null) {
                    if (other$zsdd != null) {
                        return false;
                    }
                } else if (!this$zsdd.equals(other$zsdd)) {
                    return false;
                }

                lxrxxCheck: {
                    Object this$lxrxx = this.getLxrxx();
                    Object other$lxrxx = other.getLxrxx();
                    if (this$lxrxx == null) {
                        if (other$lxrxx == null) {
                            break lxrxxCheck;
                        }
                    } else if (this$lxrxx.equals(other$lxrxx)) {
                        break lxrxxCheck;
                    }

                    return false;
                }

                jjfsCheck: {
                    Object this$jjfs = this.getJjfs();
                    Object other$jjfs = other.getJjfs();
                    if (this$jjfs == null) {
                        if (other$jjfs == null) {
                            break jjfsCheck;
                        }
                    } else if (this$jjfs.equals(other$jjfs)) {
                        break jjfsCheck;
                    }

                    return false;
                }

                // Double compared exactly. A value computed through arithmetic may differ in its
                // last bit from one typed in.
                Object this$zrdanj = this.getZrdanj();
                Object other$zrdanj = other.getZrdanj();
                if (this$zrdanj == null) {
                    if (other$zrdanj != null) {
                        return false;
                    }
                } else if (!this$zrdanj.equals(other$zrdanj)) {
                    return false;
                }

                Object this$jldw = this.getJldw();
                Object other$jldw = other.getJldw();
                if (this$jldw == null) {
                    if (other$jldw != null) {
                        return false;
                    }
                } else if (!this$jldw.equals(other$jldw)) {
                    return false;
                }

                // Double test. 5 and 5.0 set through the setter are the same Double, while 5.0 and
                // 5.000000001 are not.
                slCheck: {
                    Object this$sl = this.getSl();
                    Object other$sl = other.getSl();
                    if (this$sl == null) {
                        if (other$sl == null) {
                            break slCheck;
                        }
                    } else if (this$sl.equals(other$sl)) {
                        break slCheck;
                    }

                    return false;
                }

                // Double compared bit by bit, with no rounding.
                Object this$sjzj = this.getSjzj();
                Object other$sjzj = other.getSjzj();
                if (this$sjzj == null) {
                    if (other$sjzj != null) {
                        return false;
                    }
                } else if (!this$sjzj.equals(other$sjzj)) {
                    return false;
                }

                // Double compared bit by bit; -0.0 and 0.0 mismatch here as well.
                zrdjCheck: {
                    Object this$zrdj = this.getZrdj();
                    Object other$zrdj = other.getZrdj();
                    if (this$zrdj == null) {
                        if (other$zrdj == null) {
                            break zrdjCheck;
                        }
                    } else if (this$zrdj.equals(other$zrdj)) {
                        break zrdjCheck;
                    }

                    return false;
                }

                wdjsmCheck: {
                    Object this$wdjsm = this.getWdjsm();
                    Object other$wdjsm = other.getWdjsm();
                    if (this$wdjsm == null) {
                        if (other$wdjsm == null) {
                            break wdjsmCheck;
                        }
                    } else if (this$wdjsm.equals(other$wdjsm)) {
                        break wdjsmCheck;
                    }

                    return false;
                }

                // Integer test by value, in the plain form.
                Object this$zffs = this.getZffs();
                Object other$zffs = other.getZffs();
                if (this$zffs == null) {
                    if (other$zffs != null) {
                        return false;
                    }
                } else if (!this$zffs.equals(other$zffs)) {
                    return false;
                }

                Object this$fqzfyq = this.getFqzfyq();
                Object other$fqzfyq = other.getFqzfyq();
                if (this$fqzfyq == null) {
                    if (other$fqzfyq != null) {
                        return false;
                    }
                } else if (!this$fqzfyq.equals(other$fqzfyq)) {
                    return false;
                }

                zrxgqttjCheck: {
                    Object this$zrxgqttj = this.getZrxgqttj();
                    Object other$zrxgqttj = other.getZrxgqttj();
                    if (this$zrxgqttj == null) {
                        if (other$zrxgqttj == null) {
                            break zrxgqttjCheck;
                        }
                    } else if (this$zrxgqttj.equals(other$zrxgqttj)) {
                        break zrxgqttjCheck;
                    }

                    return false;
                }

                Object this$srfzgtj = this.getSrfzgtj();
                Object other$srfzgtj = other.getSrfzgtj();
                if (this$srfzgtj == null) {
                    if (other$srfzgtj != null) {
                        return false;
                    }
                } else if (!this$srfzgtj.equals(other$srfzgtj)) {
                    return false;
                }

                Object this$tssx = this.getTssx();
                Object other$tssx = other.getTssx();
                if (this$tssx == null) {
                    if (other$tssx != null) {
                        return false;
                    }
                } else if (!this$tssx.equals(other$tssx)) {
                    return false;
                }

                // Integer test by value.
                sfjnbzjCheck: {
                    Object this$sfjnbzj = this.getSfjnbzj();
                    Object other$sfjnbzj = other.getSfjnbzj();
                    if (this$sfjnbzj == null) {
                        if (other$sfjnbzj == null) {
                            break sfjnbzjCheck;
                        }
                    } else if (this$sfjnbzj.equals(other$sfjnbzj)) {
                        break sfjnbzjCheck;
                    }

                    return false;
                }

                // Double test. Amounts are compared exactly, so rounding done elsewhere must match
                // on both objects.
                bzjjeCheck: {
                    Object this$bzjje = this.getBzjje();
                    Object other$bzjje = other.getBzjje();
                    if (this$bzjje == null) {
                        if (other$bzjje == null) {
                            break bzjjeCheck;
                        }
                    } else if (this$bzjje.equals(other$bzjje)) {
                        break bzjjeCheck;
                    }

                    return false;
                }

                Object this$jnsj = this.getJnsj();
                Object other$jnsj = other.getJnsj();
                if (this$jnsj == null) {
                    if (other$jnsj != null) {
                        return false;
                    }
                } else if (!this$jnsj.equals(other$jnsj)) {
                    return false;
                }

                // Integer field whose accessor keeps an underscore, compared by value.
                jnsj_gzrCheck: {
                    Object this$jnsj_gzr = this.getJnsj_gzr();
                    Object other$jnsj_gzr = other.getJnsj_gzr();
                    if (this$jnsj_gzr == null) {
                        if (other$jnsj_gzr == null) {
                            break jnsj_gzrCheck;
                        }
                    } else if (this$jnsj_gzr.equals(other$jnsj_gzr)) {
                        break jnsj_gzrCheck;
                    }

                    return false;
                }

                Object this$jnfs = this.getJnfs();
                Object other$jnfs = other.getJnfs();
                if (this$jnfs == null) {
                    if (other$jnfs != null) {
                        return false;
                    }
                } else if (!this$jnfs.equals(other$jnfs)) {
                    return false;
                }

                Object this$bzjsm = this.getBzjsm();
                Object other$bzjsm = other.getBzjsm();
                if (this$bzjsm == null) {
                    if (other$bzjsm != null) {
                        return false;
                    }
                } else if (!this$bzjsm.equals(other$bzjsm)) {
                    return false;
                }

                Object this$hylxr = this.getHylxr();
                Object other$hylxr = other.getHylxr();
                if (this$hylxr == null) {
                    if (other$hylxr != null) {
                        return false;
                    }
                } else if (!this$hylxr.equals(other$hylxr)) {
                    return false;
                }

                hylxdhCheck: {
                    Object this$hylxdh = this.getHylxdh();
                    Object other$hylxdh = other.getHylxdh();
                    if (this$hylxdh == null) {
                        if (other$hylxdh == null) {
                            break hylxdhCheck;
                        }
                    } else if (this$hylxdh.equals(other$hylxdh)) {
                        break hylxdhCheck;
                    }

                    return false;
                }

                yxsrfdlcnCheck: {
                    Object this$yxsrfdlcn = this.getYxsrfdlcn();
                    Object other$yxsrfdlcn = other.getYxsrfdlcn();
                    if (this$yxsrfdlcn == null) {
                        if (other$yxsrfdlcn == null) {
                            break yxsrfdlcnCheck;
                        }
                    } else if (this$yxsrfdlcn.equals(other$yxsrfdlcn)) {
                        break yxsrfdlcnCheck;
                    }

                    return false;
                }

                Object this$plksrq = this.getPlksrq();
                Object other$plksrq = other.getPlksrq();
                if (this$plksrq == null) {
                    if (other$plksrq != null) {
                        return false;
                    }
                } else if (!this$plksrq.equals(other$plksrq)) {
                    return false;
                }

                // Last field checked. Passing it means every one of the 66 fields matched.
                Object this$pljsrq = this.getPljsrq();
                Object other$pljsrq = other.getPljsrq();
                if (this$pljsrq == null) {
                    if (other$pljsrq != null) {
                        return false;
                    }
                } else if (!this$pljsrq.equals(other$pljsrq)) {
                    return false;
                }

                // Reached only when the superclass and all field checks agreed.
                return true;
            }
        }
    }

    /**
     * Subclass hook that returns true for any instance of this class or a subclass, and false for
     * null. A subclass that adds fields and overrides equals should override this to test its own
     * type. Otherwise a base object can report itself equal to a subclass object whose extra
     * fields differ.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExtQryPropertyRightListingServiceRspBO;
    }

    /**
     * Starts from super.hashCode(), then folds in each field in the order equals compares them:
     * result = result * 59 + fieldHash, with 43 used for a null field. Example: if
     * super.hashCode() were 1, id null and bmxz 7, the steps give 1 * 59 + 43 = 102, then 102 * 59
     * + 7 = 6025. Because both methods cover the same getters plus the superclass, equal objects
     * hash the same.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding from the superclass hash pairs with the super.equals call in equals, so
        // superclass state affects both.
        int result = super.hashCode();
        Object $id = this.getId();
        // int multiplication wraps on overflow without error. After 66 steps the value has wrapped
        // many times, which still gives the same result for the same field values.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $bmxz = this.getBmxz();
        // Integer.hashCode is the int value itself, so bmxz 0 adds 0 while a null bmxz adds 43.
        result = result * 59 + ($bmxz == null ? 43 : $bmxz.hashCode());
        Object $xmbh = this.getXmbh();
        // String.hashCode is fixed by the Java language specification, so "a" adds 97 here and the
        // result is stable across runs and JVMs.
        result = result * 59 + ($xmbh == null ? 43 : $xmbh.hashCode());
        Object $wqlx = this.getWqlx();
        result = result * 59 + ($wqlx == null ? 43 : $wqlx.hashCode());
        Object $xmmc = this.getXmmc();
        result = result * 59 + ($xmmc == null ? 43 : $xmmc.hashCode());
        Object $xmzt = this.getXmzt();
        result = result * 59 + ($xmzt == null ? 43 : $xmzt.hashCode());
        Object $fisgz = this.getFisgz();
        result = result * 59 + ($fisgz == null ? 43 : $fisgz.hashCode());
        Object $zcly = this.getZcly();
        result = result * 59 + ($zcly == null ? 43 : $zcly.hashCode());
        Object $xmbq = this.getXmbq();
        result = result * 59 + ($xmbq == null ? 43 : $xmbq.hashCode());
        Object $zcms = this.getZcms();
        result = result * 59 + ($zcms == null ? 43 : $zcms.hashCode());
        Object $ssyxgmq = this.getSsyxgmq();
        result = result * 59 + ($ssyxgmq == null ? 43 : $ssyxgmq.hashCode());
        Object $gyqtcqqk = this.getGyqtcqqk();
        result = result * 59 + ($gyqtcqqk == null ? 43 : $gyqtcqqk.hashCode());
        Object $qtcqqk = this.getQtcqqk();
        result = result * 59 + ($qtcqqk == null ? 43 : $qtcqqk.hashCode());
        Object $bdszds = this.getBdszds();
        result = result * 59 + ($bdszds == null ? 43 : $bdszds.hashCode());
        Object $bdszdshi = this.getBdszdshi();
        result = result * 59 + ($bdszdshi == null ? 43 : $bdszdshi.hashCode());
        Object $bdszdqx = this.getBdszdqx();
        result = result * 59 + ($bdszdqx == null ? 43 : $bdszdqx.hashCode());
        Object $bdszdxx = this.getBdszdxx();
        result = result * 59 + ($bdszdxx == null ? 43 : $bdszdxx.hashCode());
        Object $zyxxpl = this.getZyxxpl();
        result = result * 59 + ($zyxxpl == null ? 43 : $zyxxpl.hashCode());
        Object $qtplnr = this.getQtplnr();
        result = result * 59 + ($qtplnr == null ? 43 : $qtplnr.hashCode());
        Object $zclb = this.getZclb();
        result = result * 59 + ($zclb == null ? 43 : $zclb.hashCode());
        Object $fassagency = this.getFassagency();
        result = result * 59 + ($fassagency == null ? 43 : $fassagency.hashCode());
        Object $fappagency = this.getFappagency();
        result = result * 59 + ($fappagency == null ? 43 : $fappagency.hashCode());
        Object $fisagency = this.getFisagency();
        result = result * 59 + ($fisagency == null ? 43 : $fisagency.hashCode());
        Object $fagencyname = this.getFagencyname();
        result = result * 59 + ($fagencyname == null ? 43 : $fagencyname.hashCode());
        Object $fappagencydate = this.getFappagencydate();
        // Date.hashCode is derived from getTime(). Mutating the stored Date after this object
        // becomes a HashMap key or HashSet member leaves it in the wrong bucket.
        result = result * 59 + ($fappagencydate == null ? 43 : $fappagencydate.hashCode());
        Object $fassdate = this.getFassdate();
        result = result * 59 + ($fassdate == null ? 43 : $fassdate.hashCode());
        Object $fisassdate = this.getFisassdate();
        result = result * 59 + ($fisassdate == null ? 43 : $fisassdate.hashCode());
        Object $fbookvalue = this.getFbookvalue();
        // Double.hashCode mixes the high and low halves of the bit pattern, matching the bit-level
        // comparison of Double.equals.
        result = result * 59 + ($fbookvalue == null ? 43 : $fbookvalue.hashCode());
        Object $fassvalue = this.getFassvalue();
        result = result * 59 + ($fassvalue == null ? 43 : $fassvalue.hashCode());
        Object $fassvalue_yw = this.getFassvalue_yw();
        result = result * 59 + ($fassvalue_yw == null ? 43 : $fassvalue_yw.hashCode());
        Object $zcyz = this.getZcyz();
        result = result * 59 + ($zcyz == null ? 43 : $zcyz.hashCode());
        Object $gzyjlb = this.getGzyjlb();
        result = result * 59 + ($gzyjlb == null ? 43 : $gzyjlb.hashCode());
        Object $plfs = this.getPlfs();
        result = result * 59 + ($plfs == null ? 43 : $plfs.hashCode());
        Object $xzplqsrq = this.getXzplqsrq();
        result = result * 59 + ($xzplqsrq == null ? 43 : $xzplqsrq.hashCode());
        Object $plggq = this.getPlggq();
        result = result * 59 + ($plggq == null ? 43 : $plggq.hashCode());
        Object $jyfs = this.getJyfs();
        result = result * 59 + ($jyfs == null ? 43 : $jyfs.hashCode());
        Object $wljjlx = this.getWljjlx();
        result = result * 59 + ($wljjlx == null ? 43 : $wljjlx.hashCode());
        Object $fnointention = this.getFnointention();
        result = result * 59 + ($fnointention == null ? 43 : $fnointention.hashCode());
        Object $fextendday = this.getFextendday();
        result = result * 59 + ($fextendday == null ? 43 : $fextendday.hashCode());
        Object $fcycle = this.getFcycle();
        result = result * 59 + ($fcycle == null ? 43 : $fcycle.hashCode());
        Object $zssj = this.getZssj();
        result = result * 59 + ($zssj == null ? 43 : $zssj.hashCode());
        Object $zsdd = this.getZsdd();
        result = result * 59 + ($zsdd == null ? 43 : $zsdd.hashCode());
        Object $lxrxx = this.getLxrxx();
        result = result * 59 + ($lxrxx == null ? 43 : $lxrxx.hashCode());
        Object $jjfs = this.getJjfs();
        result = result * 59 + ($jjfs == null ? 43 : $jjfs.hashCode());
        Object $zrdanj = this.getZrdanj();
        result = result * 59 + ($zrdanj == null ? 43 : $zrdanj.hashCode());
        Object $jldw = this.getJldw();
        result = result * 59 + ($jldw == null ? 43 : $jldw.hashCode());
        Object $sl = this.getSl();
        result = result * 59 + ($sl == null ? 43 : $sl.hashCode());
        Object $sjzj = this.getSjzj();
        result = result * 59 + ($sjzj == null ? 43 : $sjzj.hashCode());
        Object $zrdj = this.getZrdj();
        result = result * 59 + ($zrdj == null ? 43 : $zrdj.hashCode());
        Object $wdjsm = this.getWdjsm();
        result = result * 59 + ($wdjsm == null ? 43 : $wdjsm.hashCode());
        Object $zffs = this.getZffs();
        result = result * 59 + ($zffs == null ? 43 : $zffs.hashCode());
        Object $fqzfyq = this.getFqzfyq();
        result = result * 59 + ($fqzfyq == null ? 43 : $fqzfyq.hashCode());
        Object $zrxgqttj = this.getZrxgqttj();
        result = result * 59 + ($zrxgqttj == null ? 43 : $zrxgqttj.hashCode());
        Object $srfzgtj = this.getSrfzgtj();
        result = result * 59 + ($srfzgtj == null ? 43 : $srfzgtj.hashCode());
        Object $tssx = this.getTssx();
        result = result * 59 + ($tssx == null ? 43 : $tssx.hashCode());
        Object $sfjnbzj = this.getSfjnbzj();
        result = result * 59 + ($sfjnbzj == null ? 43 : $sfjnbzj.hashCode());
        Object $bzjje = this.getBzjje();
        result = result * 59 + ($bzjje == null ? 43 : $bzjje.hashCode());
        Object $jnsj = this.getJnsj();
        result = result * 59 + ($jnsj == null ? 43 : $jnsj.hashCode());
        Object $jnsj_gzr = this.getJnsj_gzr();
        result = result * 59 + ($jnsj_gzr == null ? 43 : $jnsj_gzr.hashCode());
        Object $jnfs = this.getJnfs();
        result = result * 59 + ($jnfs == null ? 43 : $jnfs.hashCode());
        Object $bzjsm = this.getBzjsm();
        result = result * 59 + ($bzjsm == null ? 43 : $bzjsm.hashCode());
        Object $hylxr = this.getHylxr();
        result = result * 59 + ($hylxr == null ? 43 : $hylxr.hashCode());
        Object $hylxdh = this.getHylxdh();
        result = result * 59 + ($hylxdh == null ? 43 : $hylxdh.hashCode());
        Object $yxsrfdlcn = this.getYxsrfdlcn();
        result = result * 59 + ($yxsrfdlcn == null ? 43 : $yxsrfdlcn.hashCode());
        Object $plksrq = this.getPlksrq();
        result = result * 59 + ($plksrq == null ? 43 : $plksrq.hashCode());
        Object $pljsrq = this.getPljsrq();
        // Final fold, for the last declared field. Adding a field means adding a line here as well
        // as a check in equals, or equal objects may hash apart.
        result = result * 59 + ($pljsrq == null ? 43 : $pljsrq.hashCode());
        // The same field values and the same superclass hash always give the same result.
        return result;
    }

    /**
     * Getters return the field as stored, with no default for null. equals, hashCode and toString
     * read fields only through getters, so a subclass that overrides a getter changes all three.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Returns null, not 0, when the value was never set. Unboxing the result into an int then
     * throws NullPointerException.
     */
    public Integer getBmxz() {
        return this.bmxz;
    }

    public String getXmbh() {
        return this.xmbh;
    }

    public Integer getWqlx() {
        return this.wqlx;
    }

    public String getXmmc() {
        return this.xmmc;
    }

    public Integer getXmzt() {
        return this.xmzt;
    }

    public Integer getFisgz() {
        return this.fisgz;
    }

    public Integer getZcly() {
        return this.zcly;
    }

    public String getXmbq() {
        return this.xmbq;
    }

    public String getZcms() {
        return this.zcms;
    }

    public String getSsyxgmq() {
        return this.ssyxgmq;
    }

    public String getGyqtcqqk() {
        return this.gyqtcqqk;
    }

    public String getQtcqqk() {
        return this.qtcqqk;
    }

    public String getBdszds() {
        return this.bdszds;
    }

    public String getBdszdshi() {
        return this.bdszdshi;
    }

    public String getBdszdqx() {
        return this.bdszdqx;
    }

    public String getBdszdxx() {
        return this.bdszdxx;
    }

    public String getZyxxpl() {
        return this.zyxxpl;
    }

    public String getQtplnr() {
        return this.qtplnr;
    }

    public Integer getZclb() {
        return this.zclb;
    }

    public String getFassagency() {
        return this.fassagency;
    }

    public Integer getFappagency() {
        return this.fappagency;
    }

    public String getFisagency() {
        return this.fisagency;
    }

    public String getFagencyname() {
        return this.fagencyname;
    }

    /**
     * Returns the stored Date itself. Calling setTime on the result changes this object, including
     * its hash.
     */
    public Date getFappagencydate() {
        return this.fappagencydate;
    }

    /**
     * Returns the stored Date reference, with the same sharing as getFappagencydate.
     */
    public Date getFassdate() {
        return this.fassdate;
    }

    public Integer getFisassdate() {
        return this.fisassdate;
    }

    /**
     * Returns the boxed Double. Unboxing into a double throws NullPointerException when the value
     * is null.
     */
    public Double getFbookvalue() {
        return this.fbookvalue;
    }

    public Double getFassvalue() {
        return this.fassvalue;
    }

    /**
     * The underscore in the method name makes the bean property fassvalue_yw.
     */
    public String getFassvalue_yw() {
        return this.fassvalue_yw;
    }

    public Double getZcyz() {
        return this.zcyz;
    }

    public String getGzyjlb() {
        return this.gzyjlb;
    }

    public String getPlfs() {
        return this.plfs;
    }

    public String getXzplqsrq() {
        return this.xzplqsrq;
    }

    public Integer getPlggq() {
        return this.plggq;
    }

    public String getJyfs() {
        return this.jyfs;
    }

    public Integer getWljjlx() {
        return this.wljjlx;
    }

    public String getFnointention() {
        return this.fnointention;
    }

    public Integer getFextendday() {
        return this.fextendday;
    }

    public Integer getFcycle() {
        return this.fcycle;
    }

    public String getZssj() {
        return this.zssj;
    }

    public String getZsdd() {
        return this.zsdd;
    }

    public String getLxrxx() {
        return this.lxrxx;
    }

    public String getJjfs() {
        return this.jjfs;
    }

    public Double getZrdanj() {
        return this.zrdanj;
    }

    public String getJldw() {
        return this.jldw;
    }

    /**
     * Returns the Double as stored. Any rounding for display is up to the caller.
     */
    public Double getSl() {
        return this.sl;
    }

    public Double getSjzj() {
        return this.sjzj;
    }

    public Double getZrdj() {
        return this.zrdj;
    }

    public String getWdjsm() {
        return this.wdjsm;
    }

    public Integer getZffs() {
        return this.zffs;
    }

    public String getFqzfyq() {
        return this.fqzfyq;
    }

    public String getZrxgqttj() {
        return this.zrxgqttj;
    }

    public String getSrfzgtj() {
        return this.srfzgtj;
    }

    public String getTssx() {
        return this.tssx;
    }

    public Integer getSfjnbzj() {
        return this.sfjnbzj;
    }

    public Double getBzjje() {
        return this.bzjje;
    }

    public String getJnsj() {
        return this.jnsj;
    }

    /**
     * The accessor name keeps the underscore, so the bean property is jnsj_gzr.
     */
    public Integer getJnsj_gzr() {
        return this.jnsj_gzr;
    }

    public String getJnfs() {
        return this.jnfs;
    }

    public String getBzjsm() {
        return this.bzjsm;
    }

    public String getHylxr() {
        return this.hylxr;
    }

    public String getHylxdh() {
        return this.hylxdh;
    }

    public String getYxsrfdlcn() {
        return this.yxsrfdlcn;
    }

    public String getPlksrq() {
        return this.plksrq;
    }

    /**
     * Last getter. hashCode and toString both end with this field.
     */
    public String getPljsrq() {
        return this.pljsrq;
    }

    /**
     * Setters assign without checking: null, empty and any length are accepted. Changing a field
     * after the object is a HashMap key or a HashSet member changes its hash, so the entry can no
     * longer be found. Set all values before storing the object there.
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Accepts null to clear the value. An int argument is autoboxed on the way in.
     */
    public void setBmxz(final Integer bmxz) {
        this.bmxz = bmxz;
    }

    public void setXmbh(final String xmbh) {
        this.xmbh = xmbh;
    }

    public void setWqlx(final Integer wqlx) {
        this.wqlx = wqlx;
    }

    public void setXmmc(final String xmmc) {
        this.xmmc = xmmc;
    }

    public void setXmzt(final Integer xmzt) {
        this.xmzt = xmzt;
    }

    public void setFisgz(final Integer fisgz) {
        this.fisgz = fisgz;
    }

    public void setZcly(final Integer zcly) {
        this.zcly = zcly;
    }

    public void setXmbq(final String xmbq) {
        this.xmbq = xmbq;
    }

    public void setZcms(final String zcms) {
        this.zcms = zcms;
    }

    public void setSsyxgmq(final String ssyxgmq) {
        this.ssyxgmq = ssyxgmq;
    }

    public void setGyqtcqqk(final String gyqtcqqk) {
        this.gyqtcqqk = gyqtcqqk;
    }

    public void setQtcqqk(final String qtcqqk) {
        this.qtcqqk = qtcqqk;
    }

    public void setBdszds(final String bdszds) {
        this.bdszds = bdszds;
    }

    public void setBdszdshi(final String bdszdshi) {
        this.bdszdshi = bdszdshi;
    }

    public void setBdszdqx(final String bdszdqx) {
        this.bdszdqx = bdszdqx;
    }

    public void setBdszdxx(final String bdszdxx) {
        this.bdszdxx = bdszdxx;
    }

    public void setZyxxpl(final String zyxxpl) {
        this.zyxxpl = zyxxpl;
    }

    public void setQtplnr(final String qtplnr) {
        this.qtplnr = qtplnr;
    }

    public void setZclb(final Integer zclb) {
        this.zclb = zclb;
    }

    public void setFassagency(final String fassagency) {
        this.fassagency = fassagency;
    }

    public void setFappagency(final Integer fappagency) {
        this.fappagency = fappagency;
    }

    public void setFisagency(final String fisagency) {
        this.fisagency = fisagency;
    }

    public void setFagencyname(final String fagencyname) {
        this.fagencyname = fagencyname;
    }

    /**
     * Stores the caller's Date reference. Changes the caller later makes to that Date show up in
     * this object.
     */
    public void setFappagencydate(final Date fappagencydate) {
        this.fappagencydate = fappagencydate;
    }

    /**
     * Stores the given Date reference, with the same sharing as setFappagencydate.
     */
    public void setFassdate(final Date fassdate) {
        this.fassdate = fassdate;
    }

    public void setFisassdate(final Integer fisassdate) {
        this.fisassdate = fisassdate;
    }

    /**
     * An autoboxed double is stored as given, including NaN and -0.0, which later compare as
     * Double.equals defines.
     */
    public void setFbookvalue(final Double fbookvalue) {
        this.fbookvalue = fbookvalue;
    }

    public void setFassvalue(final Double fassvalue) {
        this.fassvalue = fassvalue;
    }

    /**
     * The underscore spelling must match what name-based mappers look for.
     */
    public void setFassvalue_yw(final String fassvalue_yw) {
        this.fassvalue_yw = fassvalue_yw;
    }

    public void setZcyz(final Double zcyz) {
        this.zcyz = zcyz;
    }

    public void setGzyjlb(final String gzyjlb) {
        this.gzyjlb = gzyjlb;
    }

    public void setPlfs(final String plfs) {
        this.plfs = plfs;
    }

    public void setXzplqsrq(final String xzplqsrq) {
        this.xzplqsrq = xzplqsrq;
    }

    public void setPlggq(final Integer plggq) {
        this.plggq = plggq;
    }

    public void setJyfs(final String jyfs) {
        this.jyfs = jyfs;
    }

    public void setWljjlx(final Integer wljjlx) {
        this.wljjlx = wljjlx;
    }

    public void setFnointention(final String fnointention) {
        this.fnointention = fnointention;
    }

    public void setFextendday(final Integer fextendday) {
        this.fextendday = fextendday;
    }

    public void setFcycle(final Integer fcycle) {
        this.fcycle = fcycle;
    }

    public void setZssj(final String zssj) {
        this.zssj = zssj;
    }

    public void setZsdd(final String zsdd) {
        this.zsdd = zsdd;
    }

    public void setLxrxx(final String lxrxx) {
        this.lxrxx = lxrxx;
    }

    public void setJjfs(final String jjfs) {
        this.jjfs = jjfs;
    }

    public void setZrdanj(final Double zrdanj) {
        this.zrdanj = zrdanj;
    }

    public void setJldw(final String jldw) {
        this.jldw = jldw;
    }

    /**
     * Stores the Double as given; no scale or rounding is applied.
     */
    public void setSl(final Double sl) {
        this.sl = sl;
    }

    public void setSjzj(final Double sjzj) {
        this.sjzj = sjzj;
    }

    public void setZrdj(final Double zrdj) {
        this.zrdj = zrdj;
    }

    public void setWdjsm(final String wdjsm) {
        this.wdjsm = wdjsm;
    }

    public void setZffs(final Integer zffs) {
        this.zffs = zffs;
    }

    public void setFqzfyq(final String fqzfyq) {
        this.fqzfyq = fqzfyq;
    }

    public void setZrxgqttj(final String zrxgqttj) {
        this.zrxgqttj = zrxgqttj;
    }

    public void setSrfzgtj(final String srfzgtj) {
        this.srfzgtj = srfzgtj;
    }

    public void setTssx(final String tssx) {
        this.tssx = tssx;
    }

    public void setSfjnbzj(final Integer sfjnbzj) {
        this.sfjnbzj = sfjnbzj;
    }

    public void setBzjje(final Double bzjje) {
        this.bzjje = bzjje;
    }

    public void setJnsj(final String jnsj) {
        this.jnsj = jnsj;
    }

    /**
     * Setter for the underscore-named Integer property.
     */
    public void setJnsj_gzr(final Integer jnsj_gzr) {
        this.jnsj_gzr = jnsj_gzr;
    }

    public void setJnfs(final String jnfs) {
        this.jnfs = jnfs;
    }

    public void setBzjsm(final String bzjsm) {
        this.bzjsm = bzjsm;
    }

    public void setHylxr(final String hylxr) {
        this.hylxr = hylxr;
    }

    public void setHylxdh(final String hylxdh) {
        this.hylxdh = hylxdh;
    }

    public void setYxsrfdlcn(final String yxsrfdlcn) {
        this.yxsrfdlcn = yxsrfdlcn;
    }

    public void setPlksrq(final String plksrq) {
        this.plksrq = plksrq;
    }

    /**
     * Last setter. Like the others, it accepts null.
     */
    public void setPljsrq(final String pljsrq) {
        this.pljsrq = pljsrq;
    }

    /**
     * Builds a single line of the form ExtQryPropertyRightListingServiceRspBO(id=..., bmxz=...,
     * ...) with every field in declaration order, read through getters. It includes no output from
     * super.toString().
     */
    @Override
    public String toString() {
        // Concatenation turns null into the text null, Dates into Date.toString output in the JVM
        // default time zone, and Doubles into Double.toString form, so 12345678.0 prints as
        // 1.2345678E7. Strings appear without quotes, so a value containing ", " runs into the
        // separators and the text cannot be parsed back reliably. Example: with only id "A" set,
        // the output begins ExtQryPropertyRightListingServiceRspBO(id=A, bmxz=null.
        return "ExtQryPropertyRightListingServiceRspBO(id=" + this.getId() + ", bmxz=" + this.getBmxz() + ", xmbh=" + this.getXmbh() + ", wqlx=" + this.getWqlx() + ", xmmc=" + this.getXmmc() + ", xmzt=" + this.getXmzt() + ", fisgz=" + this.getFisgz() + ", zcly=" + this.getZcly() + ", xmbq=" + this.getXmbq() + ", zcms=" + this.getZcms() + ", ssyxgmq=" + this.getSsyxgmq() + ", gyqtcqqk=" + this.getGyqtcqqk() + ", qtcqqk=" + this.getQtcqqk() + ", bdszds=" + this.getBdszds() + ", bdszdshi=" + this.getBdszdshi() + ", bdszdqx=" + this.getBdszdqx() + ", bdszdxx=" + this.getBdszdxx() + ", zyxxpl=" + this.getZyxxpl() + ", qtplnr=" + this.getQtplnr() + ", zclb=" + this.getZclb() + ", fassagency=" + this.getFassagency() + ", fappagency=" + this.getFappagency() + ", fisagency=" + this.getFisagency() + ", fagencyname=" + this.getFagencyname() + ", fappagencydate=" + this.getFappagencydate() + ", fassdate=" + this.getFassdate() + ", fisassdate=" + this.getFisassdate() + ", fbookvalue=" + this.getFbookvalue() + ", fassvalue=" + this.getFassvalue() + ", fassvalue_yw=" + this.getFassvalue_yw() + ", zcyz=" + this.getZcyz() + ", gzyjlb=" + this.getGzyjlb() + ", plfs=" + this.getPlfs() + ", xzplqsrq=" + this.getXzplqsrq() + ", plggq=" + this.getPlggq() + ", jyfs=" + this.getJyfs() + ", wljjlx=" + this.getWljjlx() + ", fnointention=" + this.getFnointention() + ", fextendday=" + this.getFextendday() + ", fcycle=" + this.getFcycle() + ", zssj=" + this.getZssj() + ", zsdd=" + this.getZsdd() + ", lxrxx=" + this.getLxrxx() + ", jjfs=" + this.getJjfs() + ", zrdanj=" + this.getZrdanj() + ", jldw=" + this.getJldw() + ", sl=" + this.getSl() + ", sjzj=" + this.getSjzj() + ", zrdj=" + this.getZrdj() + ", wdjsm=" + this.getWdjsm() + ", zffs=" + this.getZffs() + ", fqzfyq=" + this.getFqzfyq() + ", zrxgqttj=" + this.getZrxgqttj() + ", srfzgtj=" + this.getSrfzgtj() + ", tssx=" + this.getTssx() + ", sfjnbzj=" + this.getSfjnbzj() + ", bzjje=" + this.getBzjje() + ", jnsj=" + this.getJnsj() + ", jnsj_gzr=" + this.getJnsj_gzr() + ", jnfs=" + this.getJnfs() + ", bzjsm=" + this.getBzjsm() + ", hylxr=" + this.getHylxr() + ", hylxdh=" + this.getHylxdh() + ", yxsrfdlcn=" + this.getYxsrfdlcn() + ", plksrq=" + this.getPlksrq() + ", pljsrq=" + this.getPljsrq() + ")";
    }
}
