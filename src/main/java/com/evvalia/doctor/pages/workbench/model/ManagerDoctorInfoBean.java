/*
 * Holds a doctor's name, department, hospital and an integer title code.
 */
package com.evvalia.doctor.pages.workbench.model;

public class ManagerDoctorInfoBean {
    public String name;
    public String department;
    public String hospital;
    public int title;
}
