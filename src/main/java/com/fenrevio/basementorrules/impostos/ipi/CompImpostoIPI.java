/*
 * Computes IPI by choosing a calculation strategy at run time. Each call scans the interface's own
 * package for implementations of InterfaceIPICalculo and instantiates them in turn. It keeps the
 * first one whose supported incidences include the incidence in the params. That strategy is then
 * checked against the entry or exit direction, run, and its result is stamped with the rate from
 * the params. A separate helper picks between a product and a model rate.
 */
package com.fenrevio.basementorrules.impostos.ipi;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.EnumExcepImpostoIpi;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoipi.ExceptionImpostoIPI;
import com.fenrevio.basementorrules.impostos.ipi.impl.InterfaceIPICalculo;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.util.List;

/**
 * Calcular o IPI do produto em determinada Nota Fiscal.
 *
 * Este método chama a implementação de calculo de IPI correspondente à
 * incidencia de IPI informada.
 */
public class CompImpostoIPI {

    public static IPICalculado calcularIpi(IPIParams params) throws ExceptionImpostoIPI {
        try {
            // The reflective scan runs on every call, so a new strategy only needs to live in that
            // package to be found.
            List<Class> listeners = ToolReflections.getClassesFromInterface(InterfaceIPICalculo.class.getPackage()
                    .getName(), InterfaceIPICalculo.class);
            // When several strategies list the same incidence, the order of the scanned list
            // decides which one wins.
            InterfaceIPICalculo found = filter(listeners, params);
            if (found == null) {
                System.out.println("\n\nIncidencia de IPI  nao suportada " + params.getIncidenciaIpi());
                throw new ExceptionImpostoIPI(EnumExcepImpostoIpi.INCIDENCIA_NAO_MAPEADA_CALC, new Object[]{params.getIncidenciaIpi()});
            }
            // Only ENTRADA and SAIDA are checked, each against its own validity flag; any other
            // direction goes straight to the calculation.
            if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.ENTRADA && !found.validCalcEntrada()) {
                throw new ExceptionImpostoIPI(EnumExcepImpostoIpi.INCIDENCIA_INVALIDA_ENTRADA, new Object[]{params.getIncidenciaIpi()});
            }
            if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.SAIDA && !found.validCalcSaida()) {
                throw new ExceptionImpostoIPI(EnumExcepImpostoIpi.INCIDENCIA_INVALIDA_SAIDA, new Object[]{params.getIncidenciaIpi()});
            }
            IPICalculado ipiCalc = found.calcular(params);
            // The rate from the params overwrites whatever rate the strategy set.
            ipiCalc.setAliquotaIpi(params.getAliquotaIPI());
            return ipiCalc;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            throw new ExceptionErroProgramacao(e.getMessage(), e);
        }
    }

    private static InterfaceIPICalculo filter(List<Class> listeners, IPIParams params) throws InstantiationException, IllegalAccessException {
        for (Class clazz : listeners) {
            Class<InterfaceIPICalculo> clazzCalc = clazz;
            // Each candidate is instantiated before it is tested, so every strategy needs an
            // accessible no-argument constructor.
            InterfaceIPICalculo calc = clazzCalc.newInstance();
            String codigo = params.getIncidenciaIpi().getCodigo();
            // The incidence code is resolved through the enum's own code lookup and then compared
            // by set membership.
            EnumConstNFeIncidenciaIpi inc = EnumConstNFeIncidenciaIpi.valueOfCodigo(codigo);
            if (calc.getIncidencia().contains(inc)) {
                return calc;
            }
        }
        return null;
    }

    /**
     * Esta rotina captura qual alíquota de Ipi será utilizada (modelo ou
     * produto)!
     */
    public static Double getAliquotaIpi(Double aliqIpiProduto, Double aliqIpiModelo, Short tipoAliq) {
        Double aliqIpi = 0.0;
        // A type of 2 selects the model rate and any other value selects the product rate. For
        // example, with product 5 and model 10, type 2 gives 10 and type 1 gives 5, and a null
        // chosen rate becomes 0.0.
        if (tipoAliq == 2) {
            aliqIpi = aliqIpiModelo;
        } else {
            aliqIpi = aliqIpiProduto;
        }
        if (aliqIpi == null) {
            aliqIpi = 0.0;
        }
        return aliqIpi;
    }
}
