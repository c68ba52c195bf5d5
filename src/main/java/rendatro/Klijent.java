/*
 * Entity subclass for simulated clients, holding a double cekanje that toString renders.
 */
package rendatro;

import com.xj.anylogic.libraries.enterprise.Entity;

import java.io.Serializable;

public class Klijent extends Entity implements Serializable {
	
	double cekanje;
	double enteredSystem;
	
	// default constructor
	public Klijent() {
		super();
	}	
	// constructor defined by user
	public Klijent(double cekanje) {
		super();
		this.cekanje = cekanje;
	}
	
	/**
	 * Output ends with a trailing space: cekanje 2.5 gives "cekanje = 2.5 ".
	 */
	public String toString() {
		return new StringBuilder()
			.append("cekanje").append(" = ").append(cekanje).append(" ")
			.toString();
	}
	
	private static final long serialVersionUID = 1L;

}
