package com.fenrevio.basementorrules.impostos.ipi.impl;

import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;

import java.util.List;

/**
 * One IPI calculation, picked by CompImpostoIPI from the incidences it lists.
 */
public interface InterfaceIPICalculo {

    /**
     * Takes one item's params. Failure is reported through the checked ExceptionImpostoIPI.
     */
    IPICalculado calcular(IPIParams params) throws ExceptionImpostoIPI;

    /**
     * Incidences this implementation handles.
     */
    List<EnumConstNFeIncidenciaIpi> getIncidencia();

    /**
     * One flag per direction, paired with validCalcSaida below. Both IPI implementations answer
     * true to each.
     */
    boolean validCalcEntrada();

    boolean validCalcSaida();

}
