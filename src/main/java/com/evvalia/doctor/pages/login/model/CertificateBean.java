/*
 * Holds one certificate's seal and name image values, and whether submission needs both.
 */
package com.evvalia.doctor.pages.login.model;

public class CertificateBean {
    public String imgSeal;
    public String imgName;
    public boolean required = true;
}
