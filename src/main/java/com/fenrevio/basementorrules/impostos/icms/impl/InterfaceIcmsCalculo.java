package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.List;

/**
 * One ICMS calculation, picked by CompImpostoIcms from the incidences it lists.
 */
public interface InterfaceIcmsCalculo {

    /**
     * Takes one item's params. Failure is reported through the checked ExceptionImpostoIcms.
     */
    IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms;

    /**
     * Incidences this implementation handles.
     */
    List<EnumConstNFeIncidenciaIcms> getIncidencia();

    /**
     * One flag per direction, paired with validCalcSaida below. An implementation answers each
     * separately.
     */
    boolean validCalcEntrada();

    boolean validCalcSaida();

}
