/*
 * Runs one item through the ICMS, CBS/IBS and NF-e key calculations and prints each result. ICMS
 * must run first, because its computed value feeds the CBS/IBS base. One CbsIbsParams object then
 * serves both CBS and IBS, with only the rate changed between the two calls. The access key is
 * built from the item's emission date. Its last character is then checked against a digit
 * recomputed from the rest of the key.
 */
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.cfop.EnumConstCfop;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoIcmsDispensado;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementor.constants.enums.uf.EnumConstUF;
import com.fenrevio.basementorrules.impostos.cbsibs.CompImpostoCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsCalculado;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;
import com.fenrevio.basementorrules.impostos.icms.CompImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;
import com.fenrevio.basementorrules.nfe.CompNFe;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import static com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao.NAO;
import static com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao.SIM;

/**
 * Example: the ICMS, CBS and IBS of one item sold from SP to RJ, 1000.00 of goods and 50.00 of
 * freight, and the access key of its NF-e.
 */
public class ExemploCalculoItem {

    public static void main(String[] args) throws Exception {
        // Substitution inputs with every flag NAO and every amount 0.0, so the item supplies no ST
        // data of its own.
        IcmsParams.ParamsCalcST st = new IcmsParams.ParamsCalcST(null, null, NAO, NAO, NAO, NAO, NAO, NAO,
                0.0, 0.0, 0.0, 0.0, 0.0);
        // The rate type is the informed one, and 12.0 fills several of the rate positions; both
        // lists start empty.
        IcmsParams.ParamsCalcIcms paramsIcms = new IcmsParams.ParamsCalcIcms(EnumConstTipoAliquotaIcms.ALIQ_ICMS_INFORMADA,
                EnumConstTipoIcmsDispensado.ICMS_DISPENSADO_ABATER_SOMENTE_VALOR_CUSTO, null, null,
                NAO, SIM, NAO, NAO, SIM, NAO, 12.0, 0.0, 1.0, 12.0, 0.0, 12.0, 0.0, new ArrayList<>(), new ArrayList<>());
        // The 50.0 of freight and 1000.0 of goods here are the same amounts passed to CBS/IBS
        // below. The shipment is an exit (SAIDA) from SP to RJ, with half-even rounding.
        IcmsParams item = new IcmsParams(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE, null, null,
                50.0, 0.0, 0.0, 0.0, 1000.0, EnumConstCfop.CFOP_INTERNO, EnumConstTipoArredondamento.ROUND_HALF_EVEN,
                EnumConstNFeVersao.VERSAO_4_00, 0.0, 0.0, 0.0, 0.0, 1.0, NAO, NAO, NAO, null,
                EnumConstantsMentorEntSaida.SAIDA, NAO, "84713012", "Notebook", 1L, null,
                EnumConstUF.SP, EnumConstUF.RJ, st, paramsIcms, new GregorianCalendar(2026, 11, 11).getTime());
        IcmsCalculado icms = CompImpostoIcms.calcularIcms(item);
        // %.2f only rounds for display; the stored doubles keep their full precision.
        System.out.printf("ICMS: base %.2f, valor %.2f%n", icms.getBaseCalculoIcms(), icms.getValorIcms());

        // Only goods, freight and the ICMS just computed are given, so the ICMS value is the one
        // link between the two calculations.
        CbsIbsParams cbsIbs = new CbsIbsParams()
                .setIncidenciaCbsIbs(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_INTEGRAL)
                .setVrProdServ(1000.0).setValorFrete(50.0).setValorIcms(icms.getValorIcms());
        // 1 switches the calculation on; with 0, base and value come out as zero, as
        // CompImpostoCbsIbsTest checks.
        cbsIbs.setCalcularCbsIbs((short) 1);
        // build() is called before the rate is changed again, so CBS uses 0.9 and IBS, on the next
        // line, uses 0.1, with every other input shared.
        CbsIbsCalculado cbs = CompImpostoCbsIbs.get().calcular(cbsIbs.setAliquota(0.9).build());
        CbsIbsCalculado ibs = CompImpostoCbsIbs.get().calcular(cbsIbs.setAliquota(0.1).build());
        System.out.printf("CBS: base %.2f, valor %.2f%n", cbs.getBaseCalculo(), cbs.getValor());
        System.out.printf("IBS: base %.2f, valor %.2f%n", ibs.getBaseCalculo(), ibs.getValor());

        // The emission date comes from the ICMS item, so the key and the tax use the same date.
        String chave = CompNFe.getChaveNFe("35", item.getDataEmissao(), "12345678000195", "55", "1", 1L, "1", "12345678");
        System.out.println("Chave NF-e: " + chave);
        // The key must have at least 44 characters: the first 43 go to getCodigoVerificador, and
        // the 44th, read as a digit, must match its result. A shorter key makes substring throw
        // StringIndexOutOfBoundsException.
        System.out.println("Digito verificador confere: "
                + (CompNFe.getCodigoVerificador(chave.substring(0, 43)) == Character.getNumericValue(chave.charAt(43))));
    }
}
