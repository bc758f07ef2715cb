/*
 * Plain holder pairing a certificate name with its URL string.
 */
package com.evvalia.doctor.pages.mine.model;

public class CertificateBean {
    public String certificateUrl;

    public String certificateName;
}
