/*
 * Contract for a CBS/IBS calculator: CompImpostoCbsIbs picks an implementation by the incidence
 * codes it returns from getIncidencia, then calls calcular with the same parameters.
 */
package com.fenrevio.basementorrules.impostos.cbsibs;

import com.fenrevio.basementorrules.exceptions.ExceptionImpostoCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsCalculado;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;

import java.util.List;

public interface InterfaceCbsIbs {

    CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs;

    List<EnumConstNFeIncidenciaCbsIbs> getIncidencia();

    boolean validCalcEntrada();

    boolean validCalcSaida();

}
