package com.fenrevio.basementorrules.impostos.ipi.impl;

import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;

import java.util.Arrays;
import java.util.List;

/**
 * Taxed IPI: the rate applies to the whole base, and the tax is also the part that ICMS may add to
 * its own base.
 */
public class IpiTributado implements InterfaceIPICalculo {

    @Override
    public IPICalculado calcular(IPIParams params) throws ExceptionImpostoIPI {
        IPICalculado calc = new IPICalculado(params);
        // The base includes freight, insurance and accessory expenses. The rate is a percentage,
        // hence the division by 100, and a null rate throws on unboxing.
        double baseCalculo = params.getBaseCalculo();
        // For example, 1000 plus 50 of freight at 10% gives 105.
        double valorIpi = baseCalculo * (params.getAliquotaIPI() / 100);

        calc.setBaseCalculoIpi(baseCalculo);
        calc.setValorIpi(valorIpi);
        calc.setValorIpiCompoeBCICMS(valorIpi);
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIpi> getIncidencia() {
        // Only the incidences that carry tax. Zero rate, exempt, untaxed, immune and suspended
        // ones belong to IpiNaoTributado.
        return Arrays.asList(
                EnumConstNFeIncidenciaIpi.ENTRADA_RECUPERACAO_CREDITO,
                EnumConstNFeIncidenciaIpi.OUTRAS_ENTRADAS,
                EnumConstNFeIncidenciaIpi.SAIDA_TRIBUTADA,
                EnumConstNFeIncidenciaIpi.OUTRAS_SAIDAS
        );
    }

    @Override
    public boolean validCalcEntrada() {
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
