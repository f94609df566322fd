/*
 * Contract for PIS/COFINS calculation strategies: each fills a result from the params, lists the
 * incidence codes it handles, and reports whether it applies to inbound and outbound calculation.
 */
package com.fenrevio.basementorrules.impostos.piscofins.impl;

import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstNFeIncidenciaCofins;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsCalculado;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsParams;

import java.util.List;

public interface InterfacePisCofinsCalculo {

    PisCofinsCalculado calcular(PisCofinsParams params);

    List<EnumConstNFeIncidenciaCofins> getIncidencia();

    boolean validCalcEntrada();

    boolean validCalcSaida();

}
