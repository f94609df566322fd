/*
 * Handles every IPI incidence that records a base but charges no tax. The base is summed from the
 * params, and rate, tax and ICMS share are left at their 0.0 defaults.
 */
package com.fenrevio.basementorrules.impostos.ipi.impl;

import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;

import java.util.Arrays;
import java.util.List;

/**
 * Zero rate, exempt, untaxed, immune and suspended IPI: the base is recorded, the tax stays zero.
 */
public class IpiNaoTributado implements InterfaceIPICalculo {

    @Override
    public IPICalculado calcular(IPIParams params) throws ExceptionImpostoIPI {
        // A new IPICalculado starts with aliquotaIpi, valorIpi and valorIpiCompoeBCICMS at 0.0,
        // and this class never changes them.
        IPICalculado calc = new IPICalculado(params);
        // The base is goods plus accessory expenses, freight and insurance; for example, 1000 of
        // goods with 50 of freight gives 1050 and a tax of 0.
        calc.setBaseCalculoIpi(params.getBaseCalculo());
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIpi> getIncidencia() {
        // Ten incidences, five entry and five exit, each with a SAIDA twin of its ENTRADA one;
        // Arrays.asList returns a fixed-size list on each call.
        return Arrays.asList(
                EnumConstNFeIncidenciaIpi.ENTRADA_ALIQUOTA_ZERO,
                EnumConstNFeIncidenciaIpi.ENTRADA_ISENTA,
                EnumConstNFeIncidenciaIpi.ENTRADA_NAO_TRIBUTADA,
                EnumConstNFeIncidenciaIpi.ENTRADA_IMUNE,
                EnumConstNFeIncidenciaIpi.ENTRADA_SUSPENSAO,
                EnumConstNFeIncidenciaIpi.SAIDA_ALIQUOTA_ZERO,
                EnumConstNFeIncidenciaIpi.SAIDA_ISENTA,
                EnumConstNFeIncidenciaIpi.SAIDA_NAO_TRIBUTADA,
                EnumConstNFeIncidenciaIpi.SAIDA_IMUNE,
                EnumConstNFeIncidenciaIpi.SAIDA_SUSPENSAO
        );
    }

    @Override
    public boolean validCalcEntrada() {
        // Accepted for entries as well as exits.
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
